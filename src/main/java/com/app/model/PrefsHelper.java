/*
 * Keeps the app's default SharedPreferences in a static field and reads and writes it through
 * static methods. init must run before any getter or putter, because they all use prefs directly.
 * getInstance runs init on first use.
 */
package com.app.model;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.main.CameraApplication;

/**
 * The app's settings: the default SharedPreferences of the application, which the settings
 * screen's switches write too.
 */
public class PrefsHelper {
	private static PrefsHelper instance;
	private static SharedPreferences prefs;

	public static void init() {
		prefs = PreferenceManager.getDefaultSharedPreferences(CameraApplication.getInstance());
		// Each init call fetches prefs again, but the instance is created only once.
		if (instance == null) {
			instance = new PrefsHelper();
		}
	}

	public static PrefsHelper getInstance() {
		if (instance == null) {
			init();
		}
		return instance;
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public static int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public static void putInt(String key, int value) {
		// apply changes the in-memory values at once, writes to disk in the background, and
		// reports no result.
		prefs.edit().putInt(key, value).apply();
	}

	public static void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}
}
