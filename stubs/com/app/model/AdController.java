// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package com.app.model;

import android.app.Activity;
import android.content.Intent;

import io.display.sdk.DioActivity;
import io.display.sdk.DioGenericActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the display.io ad SDK's controller (the SDK cannot be had here), where the ads
 * start: it makes a VideoAd for params of "type" "video" and a TranslucentAd for the others,
 * loads it and shows it in the matching activity, which takes the ad from here.
 */
public class AdController {
    private static final String AD_ID = "adId";
    private static final Map<String, AdBase> ads = new HashMap<>();
    private final Activity activity;

    public AdController(Activity activity) {
        this.activity = activity;
    }

    public void show(String adId, JSONObject params) {
        AdBase ad;
        if ("video".equals(params.optString("type"))) {
            final VideoAd video = new VideoAd(this, adId, params, null);
            // a video that cannot start closes its activity
            video.doneCallback = new DoneCallback() {
                @Override
                public void onDone() {
                    video.activity.finish();
                }
            };
            ad = video;
        } else {
            ad = new TranslucentAd(this, adId, params, null);
        }
        ad.controller = this;
        ad.load();
    }

    void open(AdBase ad) {
        ads.put(ad.getId(), ad);
        Class<?> host = "translucent".equals(ad.getStyle()) ? DioGenericActivity.class : DioActivity.class;
        activity.startActivity(new Intent(activity, host).putExtra(AD_ID, ad.getId()));
    }

    /** The ad that an ad activity's intent names. */
    public static AdBase getAd(Intent intent) {
        return ads.get(intent.getStringExtra(AD_ID));
    }

    /** Forgets the ad once its activity is finished. */
    public static void removeAd(Intent intent) {
        ads.remove(intent.getStringExtra(AD_ID));
    }
}
