package com.app.model;

import android.graphics.drawable.Drawable;

/**
 * The button side of an AnimationHost: its corner radius, its background and whether it keeps
 * room for the shadow (compat padding).
 */
public interface ShadowConfig {
    float getRadius();

    void setBackgroundDrawable(Drawable background);

    boolean isCompatPadding();
}
