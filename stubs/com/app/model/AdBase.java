// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package com.app.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import io.display.sdk.DioActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Stand-in for the display.io ad SDK's ad base class (the SDK cannot be had here). It keeps the
 * ad's params and activity, reports loading to its controller and tracks URLs without any network
 * call.
 */
public abstract class AdBase {
    protected WeakReference<Context> contextRef;
    protected JSONObject params;
    protected DioActivity activity;
    AdController controller;
    private final String id;

    public AdBase(String id, JSONObject params, JSONObject adConfig) {
        // The stand-in has no use for the placement's config.
        this.id = id;
        this.params = params;
    }

    public abstract void load();

    /** Called by the ad's activity in onCreate with itself. */
    public abstract void attach(Context context);

    /** "translucent" ads show in a DioGenericActivity, the others in a DioActivity. */
    public abstract String getStyle();

    protected void onLoaded() {
        AdEvents.getInstance().dispatchEvent("onAdLoaded", id);
        controller.open(this);
    }

    protected void onLoadFailed() {
        AdEvents.getInstance().dispatchEvent("onAdLoadFailed", id);
    }

    /** Logs the tracking URL that the real SDK would request. */
    protected void trackUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Log.i("AdBase", "track " + url);
        }
    }

    protected void openUrl(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public String getId() {
        return id;
    }

    /** The ad's width in px from its "width" param in dp; 320 when absent. */
    protected int getAdWidth() {
        return dpToPx(params.optInt("width", 320));
    }

    /** The ad's height in px from its "height" param in dp; 480 when absent. */
    protected int getAdHeight() {
        return dpToPx(params.optInt("height", 480));
    }

    protected int dpToPx(int dp) {
        return DensityUtils.dpToPx(contextRef.get(), dp);
    }
}
