package com.app;

import com.garreza.camera.sourcephoto.widget.RippleView;

/**
 * Told when a RippleView's ripple has run to its end.
 */
public interface OnRippleCompleteListener {
    void onRippleComplete(RippleView rippleView);
}
