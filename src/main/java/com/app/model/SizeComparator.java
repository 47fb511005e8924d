package com.app.model;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Raw Comparator that orders Camera.Size by width only. Equal widths compare equal whatever the
 * height, and Collections.sort keeps their order.
 */
public class SizeComparator implements Comparator {
	final CameraController controller;

	public SizeComparator(final CameraController controller) {
		this.controller = controller;
	}

	public int compare(final Object lhs, final Object rhs) {
		return compareSizes((Camera.Size)lhs, (Camera.Size)rhs);
	}

	/**
	 * Orders sizes by ascending width.
	 * 
	 * @param size1
	 *            size
	 * @param size2
	 *            size
	 * @return comparison result of the widths
	 */
	public int compareSizes(final Camera.Size size1, final Camera.Size size2) {
		int result = -1;
		if (size1.width == size2.width) {
			result = 0;
		} else if (size1.width > size2.width) {
			result = 1;
		}
		return result;
	}
}
