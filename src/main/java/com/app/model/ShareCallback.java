/*
 * Events from the share view: the file to share, the chosen app, and dismissal.
 */
package com.app.model;

public interface ShareCallback {

	public void onShareFile(String shareFile);

	/**
	 * 分享到指定的app
	 */
	public void onShareToApp(ShareAppInfo appInfo);

	public void onDismiss();
}
