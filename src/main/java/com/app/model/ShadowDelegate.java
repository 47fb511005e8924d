package com.app.model;

import android.support.design.widget.CircularBorderDrawable;

/**
 * The circular border drawn under a floating action button's shape.
 */
public class ShadowDelegate extends CircularBorderDrawable {
}
