package com.app.model;

import com.garreza.camera.sourcephoto.adapter.WatermarkAdapter;

/**
 * Receives the clicked watermark row's holder, its position and a visibility value.
 */
public interface WatermarkListener {
	public void onWatermarkItemClick(WatermarkAdapter.ViewHolder item,
			int position, int visibility);
}
