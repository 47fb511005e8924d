package com.app.model;

/**
 * Stand-in for the display.io ad SDK's video skip callback (the SDK cannot be had here).
 */
public interface SkipCallback {
    void onSkip();
}
