package com.app.model;

import android.graphics.drawable.GradientDrawable;

/**
 * The shape drawable of a floating action button on API 21+.
 */
public class GradientShape extends GradientDrawable {
}
