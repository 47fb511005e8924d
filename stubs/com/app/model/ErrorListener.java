// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package com.app.model;

/**
 * Stand-in for the display.io ad SDK's video error listener (the SDK cannot be had here).
 */
public interface ErrorListener {
    void onError(int code, int status, String message);
}
