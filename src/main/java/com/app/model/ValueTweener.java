/*
 * Listens to a ValueAnimator and moves owner.target's value linearly from where it stands at the
 * first frame to the value computeTarget returns, then sets the exact end value when the animation
 * ends. The running flag makes it read both ends once per run and read them again on the next run.
 */
package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

abstract class ValueTweener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {

    private float startValue;
    private float endValue;
    private boolean running;
    final FloatingActionButtonImpl owner;

    ValueTweener(FloatingActionButtonImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Both ends are read on the first frame, not at construction. With start 2, end 10 and
        // fraction 0.25, the value set is 2 + 8 × 0.25 = 4.
        if (!running) {
            startValue = owner.target.getValue();
            endValue = computeTarget();
            running = true;
        }
        owner.target.setValue(startValue +
                (endValue - startValue) * animation.getAnimatedFraction());
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.target.setValue(endValue);
        // Cleared so the next run captures a fresh start value and target.
        running = false;
    }

    protected abstract float computeTarget();
}
