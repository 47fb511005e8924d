/*
 * Shared base for a floating action button's look. It holds the shape, border, ripple and content
 * background drawables and the shadow size. The abstract methods are the platform-specific hooks.
 * The concrete ones build a white oval shape, build a gradient border from the design colours, and
 * pad the button for its shadow. updatePadding asks the subclass for the padding, lets it inset
 * its shadow background, then applies the padding. The static state sets and the interpolator are
 * shared by every instance.
 */
package com.app.model;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.design.R;
import android.support.design.widget.CircularBorderDrawable;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.animation.FastOutLinearInInterpolator;

/**
 * Base of a floating action button's look: its background drawables, elevation, state animations
 * and shadow padding. Subclasses supply the parts that differ between platform versions.
 */
public abstract class FloatingActionButtonImpl {

    /**
     * One interpolator is shared by all buttons' state animations.
     */
    static final TimeInterpolator interpolator = new FastOutLinearInInterpolator();

    /**
     * Each state set also requires state_enabled, so pressed or focused looks never apply to a
     * disabled button.
     */
    static final int[] statePressed = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    static final int[] stateFocused = {android.R.attr.state_focused, android.R.attr.state_enabled};
    static final int[] stateEnabled = {android.R.attr.state_enabled};
    /**
     * An empty state set matches any state, so in a state list it acts as the fallback.
     */
    static final int[] stateDisabled = new int[0];

    final VisibilityAwareImageButton button;
    final ShadowViewDelegate shadowDelegate;

    /**
     * Null until a subclass's background setup assigns them.
     */
    Drawable shapeDrawable;
    CircularBorderDrawable borderDrawable;
    Drawable rippleDrawable;
    Drawable contentBackground;
    float shadowSize;

    /**
     * The value that a ValueTweener animates.
     */
    final Target target = new Target();

    /**
     * Reused on every updatePadding call instead of allocating a new Rect.
     */
    private final Rect padding = new Rect();

    FloatingActionButtonImpl(VisibilityAwareImageButton button, ShadowViewDelegate shadowViewDelegate) {
        this.button = button;
        this.shadowDelegate = shadowViewDelegate;
    }

    abstract void setupRippleBackground(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, int rippleColor, int borderWidth);

    abstract void setElevationAndZ(float elevation, float translationZ);

    public abstract float getElevation();

    abstract void refreshShadow();

    abstract void setInsetShadow(Rect padding);

    abstract void onStateChanged(int[] state);

    abstract void onCompatShadowChanged();

    abstract boolean supportsShadow();

    abstract CircularBorderDrawable newBorderDrawable();

    abstract GradientDrawable createShapeDrawable();

    abstract void getPadding(Rect padding);

    void setRippleColor(int rippleColor) {
        // Does nothing before the ripple background exists.
        if (rippleDrawable != null) {
            DrawableCompat.setTint(rippleDrawable, rippleColor);
        }
    }

    /**
     * A white oval, which the caller tints.
     */
    GradientDrawable getShapeDrawable() {
        // The subclass makes the drawable and this gives it a white oval, so a tint applied later
        // sets its colour.
        GradientDrawable shape = createShapeDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.WHITE);
        return shape;
    }

    CircularBorderDrawable createBorderDrawable(int borderWidth, ColorStateList backgroundTint) {
        Context context = button.getContext();
        CircularBorderDrawable border = newBorderDrawable();
        // The four colours set the gradient from the top's outer and inner stroke to the end's
        // inner and outer stroke.
        border.setGradientColors(
                ContextCompat.getColor(context, R.color.design_fab_stroke_top_outer_color),
                ContextCompat.getColor(context, R.color.design_fab_stroke_top_inner_color),
                ContextCompat.getColor(context, R.color.design_fab_stroke_end_inner_color),
                ContextCompat.getColor(context, R.color.design_fab_stroke_end_outer_color));
        border.setBorderWidth(borderWidth);
        border.setBorderTint(backgroundTint);
        return border;
    }

    /**
     * Gives the button the padding its shadow needs and the background that leaves room for it.
     */
    final void updatePadding() {
        // Order matters: setInsetShadow and the button padding both use the values getPadding has
        // just filled in.
        getPadding(padding);
        setInsetShadow(padding);
        button.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    /**
     * A plain holder with no synchronisation, so it is meant to be read and written on one thread.
     */
    static final class Target {
        private float value;

        float getValue() {
            return value;
        }

        void setValue(float value) {
            this.value = value;
        }
    }
}
