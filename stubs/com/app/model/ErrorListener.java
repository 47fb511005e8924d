package com.app.model;

/**
 * Stand-in for the display.io ad SDK's video error listener (the SDK cannot be had here).
 */
public interface ErrorListener {
    void onError(int code, int status, String message);
}
