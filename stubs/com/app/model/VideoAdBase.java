// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package com.app.model;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Stand-in for the display.io ad SDK's video ad base class (the SDK cannot be had here). It reads
 * the video URL and size from the params ("video", "width", "height") and runs the video in a
 * VideoPlayer.
 */
public abstract class VideoAdBase extends AdBase {
    protected VideoPlayer videoLayout;
    protected DoneCallback doneCallback;
    protected String adId;
    private Uri video;
    private int width;
    private int height;

    public VideoAdBase(String id, JSONObject params, JSONObject adConfig) {
        super(id, params, adConfig);
        adId = id;
    }

    @Override
    public void load() {
        onLoaded();
    }

    @Override
    public void attach(Context context) {
        start(context);
    }

    @Override
    public String getStyle() {
        return "fullscreen";
    }

    public abstract void start(Context context);

    /** Sets the player's options; called by setup before the player is built. */
    protected abstract void configure();

    protected void prepare() throws AdException {
        String url = params.optString("video", null);
        if (url == null) {
            throw new AdException("The ad has no video");
        }
        video = Uri.parse(url);
        width = params.optInt("width");
        height = params.optInt("height");
        videoLayout = new VideoPlayer();
    }

    protected void setup() {
        configure();
        videoLayout.initialize(contextRef.get());
    }

    protected void startPlayback() throws AdException {
        videoLayout.start(video, 0.0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
