package com.app.model;

/**
 * Stand-in for the display.io ad SDK's page-loaded listener (the SDK cannot be had here).
 */
public interface WebViewLoadListener {
    void onPageLoaded();
}
