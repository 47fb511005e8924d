package com.garreza.camera.sourcephoto.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class RippleView$2 extends GestureDetector.SimpleOnGestureListener {

    final RippleView rippleView;

    RippleView$2(RippleView view) {
        super();
        rippleView = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Returning true makes the detector report the tap, which is what makes RippleView start a
        // ripple.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        super.onLongPress(event);
        // A long press starts a ripple and reports a long click to an AdapterView parent.
        rippleView.startRipple(event);
        RippleView.dispatchAdapterClick(rippleView, true);
    }
}
