package com.app.model;

/**
 * Stand-in for the display.io ad SDK's activity-restart callback (the SDK cannot be had here).
 */
public interface RestartCallback {
    void onRestart();
}
