/*
 * Holds an application Context in a static field set through init.
 */
package com.app.model;

import android.content.Context;
import android.widget.Toast;

public class AppContext {
	private static Context context;
	private static Toast toast = null;

	public static void init(Context appContext) {
		context = appContext;
	}
}
