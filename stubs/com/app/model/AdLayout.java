// Stand-in for the outside ad SDK, which cannot be had here: it fetches and serves no ads and makes no network call.
package com.app.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.garreza.camera.sourcephoto.R;

/**
 * Stand-in for the display.io ad SDK's ad layout (the SDK cannot be had here): a full-screen frame
 * centring a container that holds the ad's content and, with the "closeButton" option, a close
 * button that appears after "closeButtonAppearanceDelay" ms and is enabled "closeButtonDelay" ms
 * later.
 */
public class AdLayout {
    private final Context context;
    private final FrameLayout view;
    private final RelativeLayout container;
    private final Bundle options = new Bundle();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View contentView;
    private Button closeButton;
    private CloseCallback closeListener;
    private OpenCallback openListener;
    private EnabledCallback enabledListener;

    public AdLayout(Context context) {
        this.context = context;
        view = new FrameLayout(context);
        container = new RelativeLayout(context);
        view.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.setVisibility(View.INVISIBLE);
    }

    public void putBool(String key, boolean value) {
        options.putBoolean(key, value);
    }

    public void putInt(String key, int value) {
        options.putInt(key, value);
    }

    public void setContent(View content) {
        contentView = content;
        container.addView(content);
    }

    public void setOnCloseListener(CloseCallback listener) {
        closeListener = listener;
    }

    public void setOnOpenListener(OpenCallback listener) {
        openListener = listener;
    }

    public void setOnCloseEnabledListener(EnabledCallback listener) {
        enabledListener = listener;
    }

    public View getView() {
        return view;
    }

    public View getContainer() {
        return container;
    }

    public View getContentView() {
        return contentView;
    }

    /** Null unless the "closeButton" option was set before show. */
    public View getCloseButton() {
        return closeButton;
    }

    public int toDp(int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public void show() {
        view.setPadding(options.getInt("paddingX"), options.getInt("paddingY"),
                options.getInt("paddingX"), options.getInt("paddingY"));
        if (options.getBoolean("closeButton")) {
            addCloseButton();
        }
        view.setVisibility(View.VISIBLE);
        if (openListener != null) {
            openListener.onOpened();
        }
    }

    /** Stops the pending close-button delays. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    private void addCloseButton() {
        closeButton = new Button(context);
        closeButton.setText(R.string.ad_close);
        closeButton.setTextColor(context.getResources().getColor(R.color.ad_button_text));
        closeButton.setVisibility(View.INVISIBLE);
        setCloseEnabled(false);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeListener.onCloseClicked();
            }
        });
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        container.addView(closeButton, params);

        int appearAfter = options.getInt("closeButtonAppearanceDelay");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeButton.setVisibility(View.VISIBLE);
            }
        }, appearAfter);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setCloseEnabled(true);
                if (enabledListener != null) {
                    enabledListener.onCloseEnabled();
                }
            }
        }, appearAfter + options.getInt("closeButtonDelay"));
    }

    private void setCloseEnabled(boolean enabled) {
        closeButton.setEnabled(enabled);
        closeButton.setBackgroundColor(context.getResources().getColor(
                enabled ? R.color.ad_button : R.color.ad_button_disabled));
    }
}
