package com.app.model;

import android.support.design.widget.ShadowDrawableWrapper;

/**
 * The padding that a drawn shadow of a given size needs around a shape of a given corner radius.
 */
final class ShadowMath {

    static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return ShadowDrawableWrapper.calculateHorizontalPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
    }

    static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return ShadowDrawableWrapper.calculateVerticalPadding(maxShadowSize, cornerRadius, addPaddingForCorners);
    }
}
