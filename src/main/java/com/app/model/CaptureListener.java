package com.app.model;

import android.net.Uri;

/**
 * Callback interface called in response to a takePicture() request.
 */
public interface CaptureListener {
	/**
	 * Called as soon as camera shutter is released.
	 */
	void onShutter();

	/**
	 * Called after picture is saved, with null when it could not be written.
	 * 
	 */
	void onPictureSaved(Uri uri);
}
