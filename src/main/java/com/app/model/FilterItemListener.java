package com.app.model;

import com.garreza.camera.sourcephoto.adapter.FilterAdapter;

/**
 * Receives the clicked filter row's holder, its position and a visibility value.
 */
public interface FilterItemListener {
	public void onFilterItemClick(FilterAdapter.ViewHolder item, int position,
			int visibility);
}
