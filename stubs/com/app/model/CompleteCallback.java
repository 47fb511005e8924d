package com.app.model;

/**
 * Stand-in for the display.io ad SDK's video completion callback (the SDK cannot be had here).
 */
public interface CompleteCallback {
    void onComplete();
}
