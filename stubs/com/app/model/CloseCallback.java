package com.app.model;

/**
 * Stand-in for the display.io ad SDK's close-button callback (the SDK cannot be had here).
 */
public interface CloseCallback {
    void onCloseClicked();
}
