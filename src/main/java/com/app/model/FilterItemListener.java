package com.app.model;

import com.garreza.camera.sourcephoto.adapter.FilterAdapter;

/**
 * Receives the clicked filter row's holder, the previously selected position and the clicked
 * position.
 */
public interface FilterItemListener {
	public void onFilterItemClick(FilterAdapter.ViewHolder holder, int previousPosition,
			int position);
}
