/*
 * Lists installed activities that accept a shared image, turning each match into a ShareAppInfo
 * with label, icon, package and activity class name.
 */
package com.app.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class ShareAppUtils {

	/**
	 * The activities that take an image sent with ACTION_SEND, in the package manager's order.
	 */
	public static List<ShareAppInfo> getShareApps(Context context) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		PackageManager pm = context.getPackageManager();
		List<ShareAppInfo> apps = new ArrayList<>();
		// Flags 0 returns every match, not only default ones. When nothing matches, the list comes
		// back empty.
		for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent, 0)) {
			ShareAppInfo info = new ShareAppInfo();
			info.setAppName(resolveInfo.loadLabel(pm).toString());
			info.setIcon(resolveInfo.loadIcon(pm));
			// Package and activity class name together identify the exact component.
			info.setPackageName(resolveInfo.activityInfo.packageName);
			info.setLauncherName(resolveInfo.activityInfo.name);
			apps.add(info);
		}
		return apps;
	}
}
