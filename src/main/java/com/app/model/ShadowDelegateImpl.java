package com.app.model;

import android.graphics.Outline;
import android.graphics.Rect;

/**
 * API 21+ border: gives the platform an oval outline for elevation shadows.
 */
public class ShadowDelegateImpl extends ShadowDelegate {

    @Override
    public void getOutline(Outline outline) {
        Rect bounds = copyBounds();
        outline.setOval(bounds);
    }
}
