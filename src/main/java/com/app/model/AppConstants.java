package com.app.model;

public class AppConstants {
	/** Prefix of the app's log tags. */
	public static final String TAG_PREFIX = "SourcePhoto.";
}
