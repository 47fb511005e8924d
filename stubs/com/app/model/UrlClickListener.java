package com.app.model;

/**
 * Stand-in for the display.io ad SDK's link-tap listener (the SDK cannot be had here).
 */
public interface UrlClickListener {
    void onUrlClick(String url);
}
