package com.app;

import com.garreza.camera.sourcephoto.R;

/**
 * Attribute arrays for obtainStyledAttributes. res/values/attrs.xml declares RippleView's
 * attributes in the index order RippleView reads them: 0 alpha, 1 frame rate, 2 ripple duration,
 * 3 zoom duration, 4 colour, 5 centred, 6 type, 7 padding, 8 zoom, 9 zoom scale.
 */
public final class Styleable {
    public static final int[] RippleView = R.styleable.RippleView;
}
