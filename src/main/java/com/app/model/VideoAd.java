/*
 * Plays a video ad as the host activity's content. start prepares the ad, asks the activity for
 * landscape or portrait from the video's shape, runs setup, blocks the back key, installs the
 * black layout view and begins playback. Completing sends onAdCompleted and finishes the activity;
 * skipping only finishes it; an activity restart replays the video. configure turns on the timer,
 * skip and continuous flags.
 */
package com.app.model;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import io.display.sdk.DioActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class VideoAd extends VideoAdBase implements ShadowCallback {

    final AdController parent;

    public VideoAd(AdController parent, String adId, JSONObject params, JSONObject config) {
        super(adId, params, config);
        this.parent = parent;
    }

    @Override
    protected void configure() {
        videoLayout.putBool("showTimer", true);
        videoLayout.putBool("skippable", true);
        videoLayout.putBool("continuous", true);
    }

    @Override
    public void start(Context context) {
        contextRef = new WeakReference<>(context);
        activity = (DioActivity) context;
        try {
            prepare();
            // Width greater than height asks for landscape, so 1280×720 gives landscape while
            // 720×720 or 720×1280 gives portrait.
            boolean orientationSet = activity.setOrientation(getWidth() > getHeight() ?
                    "landscape" : "portrait");
            // On refusal, start returns without setup, playback or a doneCallback call.
            if (!orientationSet) {
                // the activity could not take the required orientation
                return;
            }
            setup();
            // Back stays disabled for the whole playback, so only completion or skip finishes the
            // activity.
            activity.setBackEnabled(false);
            videoLayout.setOnCompleteListener(new CompleteCallback() {
                @Override
                public void onComplete() {
                    AdEvents.getInstance().sendEvent("onAdCompleted", adId);
                    activity.finish();
                }
            });
            videoLayout.setOnSkipListener(new SkipCallback() {
                @Override
                public void onSkip() {
                    activity.finish();
                }
            });

            View view = videoLayout.getView();
            view.setBackgroundColor(Color.BLACK);
            activity.setContentView(view);
            startPlayback();
            activity.setOnRestartListener(new RestartCallback() {
                @Override
                public void onRestart() {
                    videoLayout.replay();
                }
            });
        } catch (AdException e) {
            // An AdException from any step above stops the ad and reports through doneCallback
            // when one is set.
            e.printStackTrace();
            if (doneCallback != null)
                doneCallback.onDone();
        }
    }
}
