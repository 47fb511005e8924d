package com.app.model;

import com.garreza.camera.sourcephoto.adapter.FilterPreviewAdapter;

/**
 * Receives the clicked preview row's holder, the previously selected position and the clicked
 * position.
 */
public interface FilterPreviewListener {
	public void onFilterPreviewItemClick(FilterPreviewAdapter.ViewHolder holder,
			int previousPosition, int position);
}
