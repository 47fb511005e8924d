package com.app.model;

import com.garreza.camera.sourcephoto.adapter.AlbumFilterAdapter;

/**
 * Receives the clicked album row's holder, the previously selected position and the clicked
 * position.
 */
public interface AlbumItemListener {
	public void onAlbumItemClick(AlbumFilterAdapter.ViewHolder holder,
			int previousPosition, int position);
}
