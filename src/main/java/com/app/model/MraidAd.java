/*
 * Shows an interstitial HTML or MRAID ad in a WebView inside an AdLayout and acts as the MraidHost
 * the web view calls back into. setup() must run first. It builds the layout and web view and
 * loads the markup from params; for MRAID ads it also registers this object as host and creates
 * the auto-close timer. When the page loads, the state moves from "loading" to "default", a
 * "ready" event goes into the page and the timer is scheduled. The host getters answer with JSON
 * strings, and close() cancels the timer, releases the layout and finishes the activity.
 */
package com.app.model;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import io.display.sdk.ads.components.CustomWebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MraidAd extends AdBase implements MraidHost {

    public MraidAd(String adId, JSONObject params, JSONObject adConfig) {
        super(adId, params, adConfig);
    }

    /**
     * Created only in the MRAID branch of setup; close() cancels it and sets it back to null.
     */
    CloseTimer closeTimer;
    protected AdLayout adLayout;
    protected CustomWebView webView;
    /**
     * MRAID state reported to the page: "loading" during setup, then "default" once the page has
     * loaded.
     */
    private String state;
    protected boolean isMraid;
    /**
     * Exists only for MRAID ads and holds the orientation settings the page last set.
     */
    private JSONObject mraidProperties;

    /**
     * Must run before any host callback, because it creates adLayout and webView, which every
     * other method here relies on.
     */
    public void setup() {
        adLayout = new AdLayout(contextRef.get());

        isMraid = params.optBoolean("isMraid", false);

        webView = new CustomWebView(contextRef.get());
        webView.setOnPageLoadedListener(new WebViewLoadListener() {
            @Override
            public void onPageLoaded() {
                adLayout.show();

                // Moves the state to "default" first, so the page sees the stateChange event
                // before "ready".
                setState("default");
                fireEvent("ready", new JSONArray());

                // Auto-close no earlier than one second after the close button countdown ends
                int xBtnAfter = params.optInt("xButtonAfter",0) * 1000;
                // With xButtonAfter 2, xButtonCountdown 5 and autoClose 3, xBtnCountdown is 7000
                // ms and autoClose is raised from 3000 to 8000. With the defaults 0, 5 and 10 it
                // stays at 10000.
                int xBtnCountdown = xBtnAfter + params.optInt("xButtonCountdown", 5) * 1000;
                int autoClose = params.optInt("autoClose",10) * 1000;
                if (autoClose <= xBtnCountdown) {
                    autoClose = xBtnCountdown + 1000;
                }
                webView.postDelayed(closeTimer, autoClose);
            }
        });
        webView.setExternalUrlClickListener(new UrlClickListener() {
            @Override
            public void onUrlClick(String data) {
                // For MRAID ads a click on a web URL cancels the pending auto-close. Tracking and
                // opening the URL happen for every click.
                if (isMraid) {
                    if (Patterns.WEB_URL.matcher(data).matches()) {
                        webView.removeCallbacks(closeTimer);
                    }
                }

                fireClickTracking();
                openUrl(data);
            }
        });

        String markup = params.optString("markup", "<html/>");

        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        // JavaScript stays off unless the params set jsEnabled or the ad is MRAID, whose host calls
        // need it. Pages may never open windows on their own.
        boolean jsEnabled = params.optBoolean("jsEnabled", isMraid);
        webView.getSettings().setJavaScriptEnabled(jsEnabled);
        webView.getSettings().setLoadWithOverviewMode(true);

        state = "loading";
        if (!isMraid) {
            // A fixed https base URL lets relative references in the markup resolve against it.
            webView.loadDataWithBaseURL("https://ads.display.io/", markup, "text/html", "utf-8", null);
        } else {
            // Starts with orientation change allowed and no forced orientation;
            // setOrientationProperties updates these values later.
            mraidProperties = new JSONObject();
            try {
                mraidProperties.put("allowOrientationChange", true);
                mraidProperties.put("forceOrientation", "none");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            webView.setMraidHost(this);
            webView.loadMarkup(markup);
            closeTimer = new CloseTimer(this);
        }

        int screenHeight = AdEvents.getInstance().screen.getHeight();
        webView.setPadding(0,0,0,0);

        FrameLayout framelayout = new FrameLayout(contextRef.get());
        webView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        framelayout.addView(webView);
        framelayout.setLayoutParams(new FrameLayout.LayoutParams(getAdWidth(), getAdHeight()));
        adLayout.setContent(framelayout);

        layoutAd();

        // Non-MRAID ads are shown at once, while MRAID ads wait for onPageLoaded to show the
        // layout.
        if (!isMraid) {
            adLayout.show();
        }

        // Scale the page so the ad height fits the screen height
        int scale = (int) Math.round(((double) screenHeight / getAdHeight()) * 100);
        // The scale is a percentage. A screen 1920 high and an ad 480 high give round(4.0 × 100) =
        // 400.
        if (scale >= 0)
            webView.setInitialScale(scale);
    }

    /**
     * Sends the params' "clickTracking" value to trackUrl; both URL clicks and openExternalUrl go
     * through here.
     */
    protected void fireClickTracking() {
        String clickTracking = params.optString("clickTracking");
        if (clickTracking != null) {
            trackUrl(clickTracking);
        }
    }

    /**
     * Dispatches "onAdShown" with this ad's id before tracking the "imp" URL.
     */
    protected void fireImpression() {
        String impression = params.optString("imp");
        AdEvents.getInstance().dispatchEvent("onAdShown", getId());
        if (impression != null) {
            trackUrl(impression);
        }
    }

    /**
     * Reports the ad as loaded at once, because its content is the markup already held in params.
     */
    @Override
    public void load() {
        onLoaded();
    }

    @Override
    public Context getContext() {
        return contextRef.get();
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void injectMraidEnvironment() {
        JSONObject environment = new JSONObject();
        try {
            environment.put("version", "3.0");
            environment.put("sdk", "display.io SDK");
            environment.put("sdkVersion","1.4.3");
            // Builds a script such as window.MRAID_ENV = {"version":"3.0",...}; so the page can
            // read the environment as a global.
            String script = "window.MRAID_ENV = " + environment.toString() + ";";
            // From KitKat on the script runs through evaluateJavascript and its result is ignored;
            // older versions load it as a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(script, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        handleResult(s);
                    }

                    public void handleResult(String s) {
                    }
                });
            }
            else {
                webView.loadUrl("javascript:" + script);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fires click tracking before the platform ACTION_VIEW intent opens the URI.
     */
    @Override
    public void openExternalUrl(Uri uri) {

        fireClickTracking();

        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void playVideo(Uri uri) {
        // Any earlier player tagged "videoPlayer" is removed first, so the container holds only
        // one player at a time.
        if (adLayout.getContainer().findViewWithTag("videoPlayer") != null) {
            ((ViewGroup)adLayout.getContainer()).removeView(adLayout.getContainer().findViewWithTag("videoPlayer"));
        }

        final VideoPlayer videoPlayer = new VideoPlayer();
        // Closing is disabled while the video plays. Completion, error and skip each re-enable it,
        // show the content and close button again and hide the player.
        videoPlayer.setOnStartListener(new StartListener() {
            @Override
            public void onStart() {
                activity.setCloseEnabled(false);
            }
        });
        videoPlayer.setOnCompleteListener(new CompleteCallback() {
            @Override
            public void onComplete() {
                activity.setCloseEnabled(true);
                adLayout.getContentView().setVisibility(View.VISIBLE);
                if (adLayout.getCloseButton() != null) {
                    adLayout.getCloseButton().setVisibility(View.VISIBLE);
                }
                videoPlayer.getView().setVisibility(View.GONE);
            }
        });
        videoPlayer.setOnErrorListener(new ErrorListener() {
            @Override
            public void onError(int code, int status, String message) {
                activity.setCloseEnabled(true);
                adLayout.getContentView().setVisibility(View.VISIBLE);
                if (adLayout.getCloseButton() != null) {
                    adLayout.getCloseButton().setVisibility(View.VISIBLE);
                }
                videoPlayer.getView().setVisibility(View.GONE);
            }
        });
        videoPlayer.setOnSkipListener(new SkipCallback() {
            @Override
            public void onSkip() {
                activity.setCloseEnabled(true);
                adLayout.getContentView().setVisibility(View.VISIBLE);
                if (adLayout.getCloseButton() != null) {
                    adLayout.getCloseButton().setVisibility(View.VISIBLE);
                }
                // Only the skip path stops the player, because playback ends early there.
                videoPlayer.stop();
                videoPlayer.getView().setVisibility(View.GONE);
            }
        });


        videoPlayer.setOption("showTimer", true);
        videoPlayer.setOption("skippable", true);
        videoPlayer.setOption("skipAfter", 1);
        videoPlayer.setOption("soundControl", true);
        videoPlayer.setOption("continuous", true);
        videoPlayer.initialize(contextRef.get());

        videoPlayer.getView().setTag("videoPlayer");
        videoPlayer.getView().setBackgroundColor(Color.BLACK);
        videoPlayer.setBackground(new ColorDrawable(Color.BLACK));
        try {
            // If start throws AdException, the player view is never added and the content stays
            // visible.
            videoPlayer.start(uri, 0.0);

            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((ViewGroup) adLayout.getContainer()).addView(videoPlayer.getView(), relativeLayoutParams);

            // INVISIBLE hides the content but keeps its layout space while the full-size player
            // covers the container.
            adLayout.getContentView().setVisibility(View.INVISIBLE);
            if (adLayout.getCloseButton() != null) {
                adLayout.getCloseButton().setVisibility(View.INVISIBLE);
            }
        } catch (AdException e) {
            e.printStackTrace();
        }
    }

    public void fireEvent(String event, JSONArray args) {
        // setState("default") produces mraidController.triggerEvent("stateChange",["default"]);
        String script = "mraidController.triggerEvent(\"" + event + "\"," + args.toString() + ");";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    handleResult(s);
                }

                public void handleResult(String s) {
                }
            });
        }
        else {
            webView.loadUrl("javascript:" + script);
        }
    }

    /**
     * Stores the new state before notifying the page, so a getState call made during the event
     * already returns it.
     */
    @Override
    public void setState(String state) {
        this.state = state;
        fireEvent("stateChange", new JSONArray().put(this.state));
    }

    @Override
    public String getState() { return state; }

    /**
     * Reports the screen width and height after conversion through adLayout.toDp.
     */
    @Override
    public String getMaxSize() {
        JSONObject size = new JSONObject();

        int width = adLayout.toDp(AdEvents.getInstance().screen.getWidth());
        int height = adLayout.toDp(AdEvents.getInstance().screen.getHeight());
        try {
            size.put("width", width);
            size.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return size.toString();
    }

    /**
     * Uses the container's current size, which is 0 by 0 until it has been laid out.
     */
    @Override
    public String getContainerSize() {
        JSONObject size = new JSONObject();
        try {
            int width = adLayout.toDp(adLayout.getContainer().getWidth());
            int height = adLayout.toDp(adLayout.getContainer().getHeight());

            size.put("width", width);
            size.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return size.toString();
    }

    /**
     * getLeft and getTop are relative to the content view's parent, so x and y are parent-relative
     * too.
     */
    @Override
    public String getWebViewPosition() {
        JSONObject rect = new JSONObject();
        try {
            int x = adLayout.toDp(adLayout.getContentView().getLeft());
            int y = adLayout.toDp(adLayout.getContentView().getTop());
            rect.put("x", x);
            rect.put("y", y);

            int width = adLayout.toDp(adLayout.getContentView().getWidth());
            int height = adLayout.toDp(adLayout.getContentView().getHeight());
            rect.put("width", width);
            rect.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rect.toString();
    }

    @Override
    public String getContainerPosition() {
        JSONObject rect = new JSONObject();
        try {
            int x = adLayout.toDp(adLayout.getContainer().getLeft());
            int y = adLayout.toDp(adLayout.getContainer().getTop());

            rect.put("x", x);
            rect.put("y", y);

            int width = adLayout.toDp(adLayout.getContainer().getWidth());
            int height = adLayout.toDp(adLayout.getContainer().getHeight());

            rect.put("width", width);
            rect.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rect.toString();
    }

    /**
     * Width and height mirror the container, while useCustomClose is always false and isModal
     * always true.
     */
    @Override
    public String getExpandProperties() {
        JSONObject properties = new JSONObject();
        try {
            int width = adLayout.toDp(adLayout.getContainer().getWidth());
            int height = adLayout.toDp(adLayout.getContainer().getHeight());
            properties.put("width", width);
            properties.put("height", height);
            properties.put("useCustomClose", false);
            properties.put("isModal", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties.toString();
    }

    @Override
    public String getPlacementType() {
        return "interstitial";
    }

    /**
     * Maps the activity's orientation to "portrait" or "landscape". Undefined leaves it null, and
     * putting null removes the key, so the JSON then carries only "locked".
     */
    @Override
    public String getOrientationProperties() {
        JSONObject properties = new JSONObject();
        String orientation = null;

        switch (activity.getOrientation()) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = "portrait";
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = "landscape";
                break;
            case Configuration.ORIENTATION_UNDEFINED:
            default:
                break;
        }

        // Only an unspecified or sensor requested orientation counts as unlocked. For example, a
        // requested portrait orientation reports locked true.
        boolean locked = true;
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ||
            activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
            locked = false;
        }

        try {
            properties.put("orientation", orientation);
            properties.put("locked", locked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties.toString();
    }

    @Override
    public void setOrientationProperties(String properties) {
        try {
            // Malformed JSON, or a non-boolean allowOrientationChange, throws and is caught by the
            // outer handler, so nothing after the failure is applied.
            JSONObject props = new JSONObject(properties);

            if (props.has("allowOrientationChange")) {
                boolean allowOrientationChange = props.getBoolean("allowOrientationChange");
                try {
                    mraidProperties.put("allowOrientationChange", allowOrientationChange);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!allowOrientationChange) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
                }
                else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }

            // forceOrientation is handled after allowOrientationChange, so its requested
            // orientation wins. For example,
            // {"allowOrientationChange":false,"forceOrientation":"landscape"} ends as sensor
            // landscape, not nosensor.
            if (props.has("forceOrientation")) {
                String orientation = props.getString("forceOrientation");
                try {
                    mraidProperties.put("forceOrientation", orientation);

                    switch (orientation) {
                        case "portrait":
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                            break;
                        case "landscape":
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                            break;
                        case "none":
                        // "none" and any unrecognised value both release the requested
                        // orientation.
                        default:
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for non-MRAID ads, since only the MRAID branch of setup creates
     * mraidProperties.
     */
    @Override
    public String getMraidProperties() {
        return mraidProperties != null ? mraidProperties.toString() : null;
    }

    /**
     * Reached through CloseTimer or the page's host calls. It does nothing while there is no
     * activity.
     */
    @Override
    public void close() {
        if (activity == null) {
            return;
        }

        // Clearing the timer after removing it means a later call skips this step.
        if (closeTimer != null) {
            webView.removeCallbacks(closeTimer);
            closeTimer = null;
        }

        adLayout.release();
        webView.getSettings().setJavaScriptEnabled(false);
        activity.finish();
    }

    /**
     * Subclasses size and place the content; setup calls this once, after the content frame is
     * attached to adLayout.
     */
    public abstract void layoutAd();
}
