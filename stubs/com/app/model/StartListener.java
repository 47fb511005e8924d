package com.app.model;

/**
 * Stand-in for the display.io ad SDK's video start listener (the SDK cannot be had here).
 */
public interface StartListener {
    void onStart();
}
