package com.app.model;

/**
 * Stand-in for the display.io ad SDK's ad-opened callback (the SDK cannot be had here).
 */
public interface OpenCallback {
    void onOpened();
}
