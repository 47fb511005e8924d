package com.garreza.camera.sourcephoto.widget;

class RippleView$1 implements Runnable {
    final RippleView rippleView;

     RippleView$1(RippleView view) {
        rippleView = view;
    }

    @Override
    public void run() {
        // Triggers the next draw pass, which advances the ripple by one frame.
        rippleView.invalidate();
    }
}
