package com.app.model;

/**
 * Stand-in for the display.io ad SDK's close-enabled callback (the SDK cannot be had here).
 */
public interface EnabledCallback {
    void onCloseEnabled();
}
