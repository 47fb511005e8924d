package com.app.model;

/**
 * Stand-in for the display.io ad SDK's orientation-change listener (the SDK cannot be had here).
 */
public interface OrientationListener {
    void onOrientationChanged(int angle);
}
