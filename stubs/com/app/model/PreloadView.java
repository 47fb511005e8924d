// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package com.app.model;

import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

/**
 * Stand-in for the display.io ad SDK's preloader (the SDK cannot be had here). It fetches nothing:
 * a web URL counts as preloaded and anything else as a failed preload, reported on the main thread.
 */
public class PreloadView {
    private String url;
    private DoneCallback errorListener;
    private PreloadListener preloadListener;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOnPreloadErrorListener(DoneCallback listener) {
        errorListener = listener;
    }

    public void setOnPreloadListener(PreloadListener listener) {
        preloadListener = listener;
    }

    public void preload() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (URLUtil.isNetworkUrl(url)) {
                    preloadListener.onPreloaded();
                } else {
                    errorListener.onDone();
                }
            }
        });
    }
}
