/*
 * Presenter for a share screen whose view is also an Activity: it lists the apps that can receive
 * a share and sends a file to one of them. The view reports events through ShareCallback.
 * onShareFile must come before any share: shareTo builds a File from the stored path, a null path
 * throws there, and the catch swallows it, so nothing starts.
 */
package com.app.model;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.garreza.camera.sourcephoto.R;

import java.io.File;
import java.util.List;

public class SharePresenter implements ShareCallback {

	private ShareAppsView view;
	private String filePath;

	/**
	 * Registers itself as the view's presenter so the view's callbacks reach this object.
	 */
	public SharePresenter(ShareAppsView view) {
		this.view = view;
		this.view.setPresenter(this);
	}

	/**
	 * Shows the list only when at least one app is found; a null or empty result leaves the view
	 * unchanged.
	 */
	public void loadShareApps() {
		final List<ShareAppInfo> appList = ShareAppUtils.getShareApps(((Activity) view).getApplicationContext());
		if (appList != null && !appList.isEmpty()) {
			view.showShareApps(appList);
		}
	}

	@Override
	public void onShareFile(String shareFile) {
		filePath = shareFile;
	}

	@Override
	public void onShareToApp(ShareAppInfo appInfo) {
		shareTo(appInfo);
	}

	/**
	 * Dismissing the list still shares, through the system chooser instead of a chosen app.
	 */
	@Override
	public void onDismiss() {
		shareTo(null);
	}

	/**
	 * @param appInfo
	 *            不为空的时候分享到指定的app，不然显示列表
	 */
	private void shareTo(ShareAppInfo appInfo) {
		try {
			Intent intent = new Intent();
			// A chosen app makes the intent explicit through its package name and launcher
			// activity name.
			if (appInfo != null) {
				intent.setComponent(new ComponentName(appInfo.getPackageName(),
						appInfo.getLauncherName()));
			}

			intent.setAction(Intent.ACTION_SEND);
			intent.setType("image/*");
			Resources res = ((Activity) view).getResources();
			String appName = res.getString(R.string.app_name);
			String description = res.getString(R.string.share_text_information)
					+ res.getString(R.string.google_play_url);
			intent.putExtra(Intent.EXTRA_SUBJECT, appName);
			intent.putExtra(Intent.EXTRA_TEXT, description);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			File file = new File(filePath);
			// If the file is missing, the subject and text are still sent, just without the stream
			// extra.
			if (file.exists()) {
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			}
			// With no target app, the intent is wrapped in a chooser titled with the app name; the
			// screen finishes only if startActivity returns normally.
			if (appInfo == null) {
				intent = Intent.createChooser(intent, appName);
				((Activity) view).startActivity(intent);
			} else {
				((Activity) view).startActivity(intent);
			}
			((Activity) view).finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
