// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package com.app.model;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

/**
 * Stand-in for the display.io ad SDK's MRAID host (the SDK cannot be had here): what an MRAID
 * page may ask of the ad that shows it.
 */
public interface MraidHost {
    Context getContext();
    WebView getWebView();
    void injectMraidEnvironment();
    void openExternalUrl(Uri uri);
    void playVideo(Uri uri);
    void setState(String state);
    String getState();
    String getMaxSize();
    String getContainerSize();
    String getWebViewPosition();
    String getContainerPosition();
    String getExpandProperties();
    String getPlacementType();
    String getOrientationProperties();
    void setOrientationProperties(String properties);
    String getMraidProperties();
    void close();
}
