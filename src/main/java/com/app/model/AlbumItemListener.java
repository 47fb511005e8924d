package com.app.model;

import com.garreza.camera.sourcephoto.adapter.AlbumFilterAdapter;

/**
 * Receives the clicked album row's holder, its position and a visibility value.
 */
public interface AlbumItemListener {
	public void onAlbumItemClick(AlbumFilterAdapter.ViewHolder item,
			int position, int visibility);
}
