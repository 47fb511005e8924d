// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package com.app.model;

import android.content.res.Resources;
import android.util.Log;

/**
 * Stand-in for the display.io ad SDK's event hub (the SDK cannot be had here). The app registers
 * no ad listener and the stand-in has no server, so events go to the log.
 */
public class AdEvents {
    private static final String TAG = "AdEvents";
    private static AdEvents instance;

    /** The display's size in px. */
    public final Screen screen = new Screen();

    public static synchronized AdEvents getInstance() {
        if (instance == null) {
            instance = new AdEvents();
        }
        return instance;
    }

    /** Tells the app of an ad event. */
    public void dispatchEvent(String event, String adId) {
        Log.i(TAG, event + " " + adId);
    }

    /** Reports an ad event to the ad service, which the stand-in only logs. */
    public void sendEvent(String event, String adId) {
        Log.i(TAG, "sent " + event + " " + adId);
    }

    public static class Screen {
        public int getWidth() {
            return Resources.getSystem().getDisplayMetrics().widthPixels;
        }

        public int getHeight() {
            return Resources.getSystem().getDisplayMetrics().heightPixels;
        }
    }
}
