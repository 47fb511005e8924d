// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package com.app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.FrameLayout;

import com.garreza.camera.sourcephoto.R;

/**
 * Stand-in for the display.io ad SDK's video player (the SDK cannot be had here). It plays
 * nothing: it reports the start at once and completion once a clip's length has passed, shows a
 * Skip button "skipAfter" seconds in when "skippable" is set, and reports an error for a URI that
 * is neither web, file nor content.
 */
public class VideoPlayer {
    /** Every clip's length, as nothing is decoded. */
    private static final long CLIP_MS = 15000;
    private final Bundle options = new Bundle();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout view;
    private Button skipButton;
    private Uri uri;
    private StartListener startListener;
    private CompleteCallback completeListener;
    private ErrorListener errorListener;
    private SkipCallback skipListener;

    public void setOnStartListener(StartListener listener) {
        startListener = listener;
    }

    public void setOnCompleteListener(CompleteCallback listener) {
        completeListener = listener;
    }

    public void setOnErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public void setOnSkipListener(SkipCallback listener) {
        skipListener = listener;
    }

    public void setOption(String key, boolean value) {
        options.putBoolean(key, value);
    }

    public void setOption(String key, int value) {
        options.putInt(key, value);
    }

    public void putBool(String key, boolean value) {
        setOption(key, value);
    }

    public void initialize(Context context) {
        view = new FrameLayout(context);
        skipButton = new Button(context);
        skipButton.setText(R.string.ad_skip);
        skipButton.setTextColor(context.getResources().getColor(R.color.ad_button_text));
        skipButton.setBackgroundColor(context.getResources().getColor(R.color.ad_button));
        skipButton.setVisibility(View.GONE);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
                skipListener.onSkip();
            }
        });
        view.addView(skipButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public View getView() {
        return view;
    }

    public void setBackground(Drawable background) {
        view.setBackground(background);
    }

    public void start(Uri uri, double offsetSeconds) throws AdException {
        if (uri == null) {
            throw new AdException("No video to play");
        }
        this.uri = uri;
        play(offsetSeconds);
    }

    /** Plays the last video again from its start. */
    public void replay() {
        stop();
        play(0);
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
        skipButton.setVisibility(View.GONE);
    }

    private void play(double offsetSeconds) {
        String url = uri.toString();
        if (!URLUtil.isNetworkUrl(url) && !URLUtil.isFileUrl(url) && !URLUtil.isContentUrl(url)) {
            if (errorListener != null) {
                errorListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNSUPPORTED,
                        "Cannot play " + url);
            }
            return;
        }
        if (startListener != null) {
            startListener.onStart();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                completeListener.onComplete();
            }
        }, CLIP_MS - (long) (offsetSeconds * 1000));
        if (options.getBoolean("skippable")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    skipButton.setVisibility(View.VISIBLE);
                }
            }, options.getInt("skipAfter") * 1000L);
        }
    }
}
