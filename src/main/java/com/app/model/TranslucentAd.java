/*
 * Shows an ad as the whole content of the host activity, inside a padded, rounded panel with a
 * close button. attach stores the activity, runs setup, fires the impression and installs
 * adLayout's view. layoutAd sets adLayout's flags, close timing and listeners. For MRAID ads it
 * also reports size and on-screen rectangle events to the ad content, on open and after each
 * rotation. The back key stays disabled until the layout signals that closing is enabled.
 */
package com.app.model;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import io.display.sdk.DioGenericActivity;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TranslucentAd extends MraidAd implements ShadowCallback {

    final AdController parent;

    public TranslucentAd(AdController parent, String adId, JSONObject params, JSONObject config) {
        super(adId, params, config);
        this.parent = parent;
    }

    @Override
    public void attach(Context context) {
        // The context must be a DioGenericActivity, or this cast throws ClassCastException.
        activity = (DioGenericActivity) context;
        // Held weakly so the ad does not keep the activity alive by itself.
        contextRef = new WeakReference<>(context);
        setup();
        fireImpression();
        activity.setContentView(adLayout.getView());

        // on rotation, report the new size and exposure once the layout has settled
        if (isMraid) {
            // Each rotation registers a new one-shot layout listener, because the view's size is
            // only final after the next layout pass.
            activity.setOnOrientationChangeListener(new OrientationListener() {
                @Override
                public void onOrientationChanged(int angle) {
                    adLayout.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed first so the events go out once per rotation; left in place,
                            // every later layout pass would send them again.
                            adLayout.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            JSONArray sizeChangeArgs = new JSONArray();
                            // Sizes are converted from pixels to dp by adLayout before they are
                            // sent.
                            int cw = adLayout.toDp(adLayout.getView().getWidth());
                            int ch = adLayout.toDp(adLayout.getView().getHeight());
                            sizeChangeArgs.put(cw);
                            sizeChangeArgs.put(ch);
                            fireEvent("sizeChange", sizeChangeArgs);

                            JSONArray exposureArgs = new JSONArray();
                            // The exposure payload is the fixed value 100 followed by a rectangle
                            // of the view's left, top, width and height in dp.
                            exposureArgs.put(100);
                            try {
                                JSONObject rect = new JSONObject();
                                int x = adLayout.toDp(adLayout.getView().getLeft());
                                int y = adLayout.toDp(adLayout.getView().getTop());
                                rect.put("x", x);
                                rect.put("y", y);
                                rect.put("width", cw);
                                rect.put("height", ch);
                                exposureArgs.put(rect);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            fireEvent("exposureChange", exposureArgs);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void layoutAd() {
        adLayout.putBool("closeButton", true);
        adLayout.putBool("rotate", true);
        adLayout.putBool("mraidAd", isMraid);

        // Five dp converted to pixels, applied later as the container's padding on all four sides.
        int pad = dpToPx(5);
        adLayout.putInt("paddingY", 0);
        adLayout.putInt("paddingX", 0);

        // apply mraid-specific config
        if (!isMraid) {
            // Non-MRAID ads get a fixed 5000 delay; MRAID ads take both delays from params.
            adLayout.putInt("closeButtonDelay", 5000);
        } else {
            // params gives seconds and adLayout receives milliseconds: xButtonAfter 3 becomes
            // 3000, and when it is absent the default 0 means no appearance delay.
            int xButtonAfter = params.optInt("xButtonAfter", 0) * 1000;
            adLayout.putInt("closeButtonAppearanceDelay", xButtonAfter);
            // When absent, the countdown defaults to 5 seconds, which gives 5000.
            int xButtonCountdown = params.optInt("xButtonCountdown", 5) * 1000;
            adLayout.putInt("closeButtonDelay", xButtonCountdown);
        }
        adLayout.setOnCloseListener(new CloseCallback() {
            @Override
            public void onCloseClicked() {
                if (isMraid) {
                    // The state is set to hidden before close, so MRAID content sees the change;
                    // non-MRAID ads just finish the activity.
                    setState("hidden");
                    close();
                } else {
                    activity.finish();
                }
            }
        });

        if (isMraid) {
            adLayout.setOnOpenListener(new OpenCallback() {
                @Override
                public void onOpened() {
                    // Fades the background from fully transparent white to a dark gray at 178/255
                    // alpha, about 70% opaque. The fade runs over 500 ms where ObjectAnimator
                    // exists (API 11+), and older devices get the end color at once.
                    int start = Color.argb(0, 255, 255, 255);
                    int end = Color.argb(178, 25, 25, 25);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        ObjectAnimator
                                .ofObject(adLayout.getView(), "backgroundColor", new ArgbEvaluator(), start, end)
                                .setDuration(500)
                                .start();
                    } else {
                        adLayout.getView().setBackgroundColor(end);
                    }

                    // This sends the same exposure payload as the rotation handler, now for the
                    // opened view.
                    JSONArray exposureArgs = new JSONArray();
                    exposureArgs.put(100);
                    try {
                        JSONObject rect = new JSONObject();
                        int x = adLayout.toDp(adLayout.getView().getLeft());
                        int y = adLayout.toDp(adLayout.getView().getTop());
                        rect.put("x", x);
                        rect.put("y", y);
                        int cw = adLayout.toDp(adLayout.getView().getWidth());
                        int ch = adLayout.toDp(adLayout.getView().getHeight());
                        rect.put("width", cw);
                        rect.put("height", ch);
                        exposureArgs.put(rect);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    fireEvent("exposureChange", exposureArgs);
                }
            });
        }

        View view = adLayout.getContainer();
        view.setPadding(pad, pad, pad, pad);
        // Builds a top-left to bottom-right gray gradient with 15 px corners and a 3 px black
        // border; for MRAID, setColor replaces the gradient fill with solid white. It is applied
        // only from API 16, where View.setBackground exists.
        int bgColorStart = Color.parseColor("#AAAAAA");
        int bgColorEnd = Color.parseColor("#DDDDDD");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{bgColorStart, bgColorEnd});
            gd.setCornerRadius(15f);
            gd.setStroke(3, Color.parseColor("#000000"));
            if (isMraid)
                gd.setColor(Color.WHITE);
            view.setBackground(gd);
        }

        // Back stays blocked until adLayout reports that closing is enabled; then it is
        // re-enabled, and for MRAID the web view handles back itself.
        activity.setBackEnabled(false);
        adLayout.setOnCloseEnabledListener(new EnabledCallback() {
            @Override
            public void onCloseEnabled() {
                activity.setBackEnabled(true);
                if (isMraid) {
                    getWebView().setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // Only the key-down event acts, so one press closes once; returning
                            // true on back consumes it.
                            if (event.getAction() != KeyEvent.ACTION_DOWN)
                                return false;
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                setState("hidden");
                                close();
                                return true;
                            }
                            return false;
                        }
                    });
                }
            }
        });
    }

    @Override
    public String getStyle() {
        return "translucent";
    }
}
