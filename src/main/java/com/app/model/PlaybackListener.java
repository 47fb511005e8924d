package com.app.model;

/**
 * Playback events; the id overloads name the item playback starts or stops at.
 */
public interface PlaybackListener {
	public void onPlay();

	public void onPlayFrom(long id);

	public void onStop();

	public void onStopAt(long id);

	public void onRelease();
}
