package com.app.model;

/**
 * Capture button events; the overloads with a time pass the recording length in milliseconds.
 */
public interface CaptureButtonListener {
	public void onPlay();

	public void onPlayFrom(long time);

	public void onStop();

	public void onStopAt(long time);

	public void onRelease();
}
