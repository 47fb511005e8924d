/*
 * Tests LollipopFabImpl's background, padding and animation against a fake ShadowViewDelegate. The
 * fake records the background it is given and reports a fixed radius and a chosen compat-padding
 * flag. setupRippleBackground builds a ripple over the tinted shape, with a border layer under it
 * only when the border width is nonzero. With compat padding on, refreshShadow pads the button and
 * insets the background; with it off, it does neither. A last test drives a ValueTweener from a
 * ValueAnimator to show how the fab's target value moves between its start and the computed end.
 */
package com.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.design.widget.CircularBorderDrawableLollipop;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.VisibilityAwareImageButton;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LollipopFabImplTest {

    /**
     * One shared button; the padding test attaches it to an activity so that elevation and padding
     * changes take effect on a real view.
     */
    private VisibilityAwareImageButton button = new VisibilityAwareImageButton(RuntimeEnvironment.getApplication());

    /**
     * setShadowPadding does nothing here, so any padding the tests see was set on the button by
     * LollipopFabImpl itself.
     */
    private static class Config implements ShadowViewDelegate {
        final boolean compatPadding;
        Drawable background;

        Config(boolean compatPadding) {
            this.compatPadding = compatPadding;
        }

        public float getRadius() { return 28f; }
        public void setBackgroundDrawable(Drawable background) { this.background = background; }
        public void setShadowPadding(int left, int top, int right, int bottom) {}
        public boolean isCompatPaddingEnabled() { return compatPadding; }
    }

    @Test
    public void rippleBackgroundLaysBorderUnderTintedShape() {
        Config config = new Config(false);
        LollipopFabImpl fab = new LollipopFabImpl(button, config);
        // A border width of 4 makes the ripple's content a two-layer stack: the border drawable
        // underneath, then the tinted shape on top.
        fab.setupRippleBackground(ColorStateList.valueOf(Color.BLUE), null, Color.RED, 4);

        RippleDrawable ripple = (RippleDrawable) config.background;
        assertSame(ripple, fab.contentBackground);
        LayerDrawable layers = (LayerDrawable) ripple.getDrawable(0);
        assertTrue(layers.getDrawable(0) instanceof CircularBorderDrawableLollipop);
        assertSame(fab.shapeDrawable, layers.getDrawable(1));

        // Setting up again with width 0 drops the border: borderDrawable becomes null and the
        // shape is the ripple's direct content.
        fab.setupRippleBackground(ColorStateList.valueOf(Color.BLUE), null, Color.RED, 0);
        assertNull(fab.borderDrawable);
        assertSame(fab.shapeDrawable, ((RippleDrawable) config.background).getDrawable(0));
    }

    @Test
    public void paddingOnlyWithCompatPadding() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setContentView(button);
        Config compat = new Config(true);
        LollipopFabImpl fab = new LollipopFabImpl(button, compat);
        fab.setupRippleBackground(ColorStateList.valueOf(Color.BLUE), null, Color.RED, 0);
        fab.setElevationAndZ(6f, 12f);
        // Idling 200 ms lets any posted or animated elevation change finish before the elevation
        // is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(6f, button.getElevation(), 0f);
        fab.refreshShadow();
        // With compat padding, the shadow is reserved as 6 pixels left and right and 9 pixels top
        // and bottom, and the delegate gets the background wrapped in an inset.
        assertEquals(new Rect(6, 9, 6, 9), padding());
        assertTrue(compat.background instanceof InsetDrawable);

        Config plain = new Config(false);
        fab = new LollipopFabImpl(button, plain);
        fab.setupRippleBackground(ColorStateList.valueOf(Color.BLUE), null, Color.RED, 0);
        fab.refreshShadow();
        // Without compat padding the button gets no padding, and the delegate receives the ripple
        // itself with no wrapper.
        assertEquals(new Rect(), padding());
        assertSame(fab.rippleDrawable, plain.background);
    }

    private Rect padding() {
        return new Rect(button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), button.getPaddingBottom());
    }

    @Test
    public void tweenerMovesTargetFromStartToComputedEnd() {
        LollipopFabImpl fab = new LollipopFabImpl(button, new Config(false));
        // computeTarget fixes the end value at 30; the tweener is added both as an update listener
        // and as a lifecycle listener, so it sees each fraction and the end.
        ValueTweener tweener = new ValueTweener(fab) {
            protected float computeTarget() {
                return 30f;
            }
        };
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(tweener);
        animator.addListener(tweener);

        fab.target.setValue(10f);
        animator.setCurrentFraction(0.25f);
        // From a start of 10 toward 30, the linear fraction 0.25 gives 10 + 20 * 0.25 = 15.
        assertEquals(15f, fab.target.getValue(), 1e-4f);
        animator.end();
        assertEquals(30f, fab.target.getValue(), 0f);
    }
}
