/*
 * Mutable bean for one app that can receive a share: its icon, display name, package name,
 * launcher activity name and a system-app flag. SharePresenter combines packageName and
 * launcherName into the ComponentName of an explicit share intent. toString prints every field,
 * including the flag, which has no accessor.
 */
package com.app.model;

import android.graphics.drawable.Drawable;

/**
 * 第三方分享APP详细信息
 *
 */
public class ShareAppInfo {

    private Drawable icon;//图标
    private String appName;//app name
    private String packageName;
    private boolean systemApp ;//是否是系统APP
    /**
     * Class name of the activity to start; together with packageName it names the share target
     * component.
     */
    private String launcherName;

    public String getLauncherName() {
        return launcherName;
    }

    public void setLauncherName(String launcherName) {
        this.launcherName = launcherName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    /**
     * Drops the Drawable reference so the object can be kept without holding onto the icon.
     */
    public void clearIcon() {
        this.icon = null;
    }

    @Override
    public String toString() {
        return "PickShareAppInfo{" +
                "icon=" + icon +
                ", appName='" + appName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", isSystemApp=" + systemApp +
                ", launcherName='" + launcherName + '\'' +
                '}';
    }
}
