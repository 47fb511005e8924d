/*
 * Loads an ad by preloading the URL given under the params key "ctv" through a PreloadView. A
 * preload error marks the load failed, and so does any exception thrown while setting up, such as
 * a missing "ctv" key. A finished preload marks it loaded.
 */
package com.app.model;

import org.json.JSONObject;

public abstract class PreloadingAd extends AdBase {

    protected PreloadView preloader = new PreloadView();

    public PreloadingAd(String adId, JSONObject params, JSONObject adConfig) {
        super(adId, params, adConfig);
    }

    @Override
    public void load() {
        try {
            preloader.setUrl(params.getString("ctv"));
            preloader.setOnPreloadErrorListener(new DoneCallback() {
                @Override
                public void onDone() {
                    onLoadFailed();
                }
            });

            // Success arrives through this listener's onPreloaded, which marks the ad loaded.
            preloader.setOnPreloadListener(new PreloadListener() {
                @Override
                public void onPreloaded() {
                    onLoaded();
                }
            });

            preloader.preload();
        } catch (Exception e) {
           onLoadFailed();
        }
    }
}
