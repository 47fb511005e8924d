/*
 * Callback that reports a selected position as a plain int.
 */
package com.app.model;

public interface IndexListener {
	public void onIndexSelected(int index);
}
