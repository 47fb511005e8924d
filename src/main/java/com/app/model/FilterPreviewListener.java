package com.app.model;

import com.garreza.camera.sourcephoto.adapter.FilterPreviewAdapter;

/**
 * Receives the clicked preview row's holder, its position and a visibility value.
 */
public interface FilterPreviewListener {
	public void onFilterPreviewItemClick(FilterPreviewAdapter.ViewHolder item,
			int position, int visibility);
}
