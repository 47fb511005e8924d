/*
 * Lazily creates and caches one Handler bound to the main Looper.
 */
package com.app.model;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
	private static Handler mainHandler;

	public static Handler getMainHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler(Looper.getMainLooper());
		}
		return mainHandler;
	}

}
