package com.app;

import android.os.SystemClock;

public class ClickUtils {
	private static final long MIN_CLICK_INTERVAL = 500;
	private static long lastClickTime;

	/**
	 * False for a tap that comes less than half a second after the last allowed one.
	 */
	public static boolean isClickAllowed() {
		long now = SystemClock.elapsedRealtime();
		if (now - lastClickTime < MIN_CLICK_INTERVAL) {
			return false;
		}
		lastClickTime = now;
		return true;
	}
}
