package com.app.model;

import com.garreza.camera.sourcephoto.adapter.WatermarkAdapter;

/**
 * Receives the clicked watermark row's holder, the previously selected position and the clicked
 * position.
 */
public interface WatermarkListener {
	public void onWatermarkItemClick(WatermarkAdapter.ViewHolder holder,
			int previousPosition, int position);
}
