/*
 * Callback that receives an integer progress value when it changes.
 */
package com.app.model;

public interface ProgressListener{
	public void onProgress(int progress);
}
