// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package com.app.model;

/**
 * Stand-in for the display.io ad SDK's ad-opened callback (the SDK cannot be had here).
 */
public interface OpenCallback {
    void onOpened();
}
