/*
 * Supplies a floating action button's background, elevation and padding on API 21 and up. It uses
 * the platform RippleDrawable, view elevation, translationZ and StateListAnimator in place of
 * compat shadow drawables. setupRippleBackground builds the tinted shape, adds an optional border
 * layer and wraps them in a ripple that becomes the content background. setInsetShadow may then
 * wrap that ripple in an InsetDrawable sized by getPadding. getPadding derives shadow padding from
 * the live elevation plus shadowSize, and only when compat padding is enabled.
 */
package com.app.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.CircularBorderDrawable;
import android.support.design.widget.CircularBorderDrawableLollipop;
import android.support.design.widget.ShadowDrawableWrapper;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The API 21 floor follows from the direct use of RippleDrawable, setElevation, setTranslationZ
 * and setStateListAnimator.
 */
@RequiresApi(21)
public class LollipopFabImpl extends FloatingActionButtonImpl {

    /**
     * Assigned only by setInsetShadow when compat padding is on; it wraps rippleDrawable with the
     * shadow padding.
     */
    private InsetDrawable insetDrawable;

    public LollipopFabImpl(VisibilityAwareImageButton view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }


    /**
     * Builds the layers in this order: a tinted shape, then an optional border under it, then a
     * ripple around both, which is handed to the shadow delegate as the background.
     */
    @Override
    void setupRippleBackground(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, int rippleColor, int borderWidth) {
        // Wrapping through DrawableCompat lets the tint list and tint mode apply to the shape
        // drawable.
        shapeDrawable = DrawableCompat.wrap(getShapeDrawable());
        DrawableCompat.setTintList(shapeDrawable, backgroundTint);
        // A null mode leaves the drawable's default tint mode in place.
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(shapeDrawable, backgroundTintMode);
        }

        Drawable finalDrawable = shapeDrawable;

        // A LayerDrawable draws its first layer at the bottom, so the border is painted first and
        // the shape sits on top of it; a width of zero or less clears any earlier border.
        if (borderWidth > 0) {
            this.borderDrawable = createBorderDrawable(borderWidth, backgroundTint);
            finalDrawable = new LayerDrawable(new Drawable[]{this.borderDrawable, this.shapeDrawable});
        }
        else {
            this.borderDrawable = null;
        }

        // With a null mask the ripple is clipped to the combined bounds of its content layers,
        // here the shape or the shape plus border.
        rippleDrawable = new RippleDrawable(ColorStateList.valueOf(rippleColor), finalDrawable, null);
        contentBackground = rippleDrawable;
        shadowDelegate.setBackgroundDrawable(rippleDrawable);
    }

    @Override
    void setRippleColor(int rippleColor) {
        // Changes the color on the existing ripple in place; any other background type falls back
        // to the base behaviour.
        if (rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable) rippleDrawable).setColor(ColorStateList.valueOf(rippleColor));
        }
        else {
            super.setRippleColor(rippleColor);
        }
    }

    /**
     * Applies resting elevation and pressed or focused translationZ, then refreshes padding
     * because getPadding depends on the current elevation.
     */
    @Override
    void setElevationAndZ(float elevation, float translationZ) {
        // On API 21 exactly the values come from the button's state at the moment of the call and
        // are not animated: disabled gives 0 and 0, enabled and pressed gives elevation and
        // translationZ, and enabled at rest gives elevation and 0.
        if (Build.VERSION.SDK_INT == 21) {
            if (button.isEnabled()) {
                button.setElevation(elevation);
                if (button.isFocused() || button.isPressed()) {
                    button.setTranslationZ(translationZ);
                }
                else {
                    button.setTranslationZ(0.0F);
                }
            }
            else {
                button.setElevation(0.0F);
                button.setTranslationZ(0.0F);
            }
        }
        else {
            // StateListAnimator runs the first state entry that matches, so pressed and focused
            // must be added before enabled, because a pressed button is also enabled.
            StateListAnimator stateListAnimator = new StateListAnimator();
            AnimatorSet set = new AnimatorSet();

            // Elevation jumps at once (0 ms) while translationZ animates over 100 ms using the
            // shared interpolator.
            set.play(ObjectAnimator.ofFloat(button, "elevation", new float[] {elevation}).setDuration(0L))
                 .with(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, new float[] {translationZ}).setDuration(100L));

            set.setInterpolator(interpolator);
            stateListAnimator.addState(statePressed, set);

            set = new AnimatorSet();
            set.play(ObjectAnimator.ofFloat(button, "elevation", new float[] {elevation}).setDuration(0L))
                 .with(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, new float[] {translationZ}).setDuration(100L));

            set.setInterpolator(interpolator);
            stateListAnimator.addState(stateFocused, set);

            // The enabled-at-rest entry plays its animators one after another: elevation at once,
            // then translationZ back to 0 over 100 ms.
            set = new AnimatorSet();
            List<Animator> animators = new ArrayList();
            animators.add(ObjectAnimator.ofFloat(button, "elevation", new float[] {elevation}).setDuration(0L));
            // On API 22 to 24 an extra 100 ms step first holds translationZ at the value read now,
            // so the drop back to 0 starts only after that step.
            if ((Build.VERSION.SDK_INT >= 22) && (Build.VERSION.SDK_INT <= 24)) {
                animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, new float[] {button.getTranslationZ()}).setDuration(100L));
            }

            animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, new float[] {0.0F}).setDuration(100L));
            set.playSequentially(animators.toArray(new ObjectAnimator[0]));

            set.setInterpolator(interpolator);
            stateListAnimator.addState(stateEnabled, set);

            // Disabled drops both elevation and translationZ to 0 with no animation.
            set = new AnimatorSet();
            set.play(ObjectAnimator.ofFloat(button, "elevation", new float[] {0.0F}).setDuration(0L))
                 .with(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, new float[] {0.0F}).setDuration(0L));

            set.setInterpolator(interpolator);
            stateListAnimator.addState(stateDisabled, set);
            button.setStateListAnimator(stateListAnimator);
        }

        if (shadowDelegate.isCompatPaddingEnabled()) {
            updatePadding();
        }
    }

    /**
     * Reads the elevation currently set on the platform view rather than a stored value.
     */
    @Override
    public float getElevation() {

        return button.getElevation();
    }

    /**
     * Shadows are drawn by the platform here, so a refresh only has to recompute padding.
     */
    @Override
    void refreshShadow() {
        updatePadding();
    }

    /**
     * With compat padding on, the ripple is inset by the given padding so the shadow has room;
     * otherwise the bare ripple is used.
     */
    @Override
    void setInsetShadow(Rect padding) {
        if (shadowDelegate.isCompatPaddingEnabled()) {
            insetDrawable = new InsetDrawable(rippleDrawable, padding.left, padding.top, padding.right, padding.bottom);
            shadowDelegate.setBackgroundDrawable(insetDrawable);
        }
        else {
            shadowDelegate.setBackgroundDrawable(rippleDrawable);
        }
    }

    /**
     * No per-state work happens here; above API 21 state changes are driven by the
     * StateListAnimator set in setElevationAndZ.
     */
    @Override
    void onStateChanged(int[] state) {}

    @Override
    void onCompatShadowChanged() {

    }

    /**
     * Returns false because shadows here come from view elevation, not from a compat shadow
     * drawable.
     */
    @Override
    boolean supportsShadow() {
        return false;
    }

    @Override
    CircularBorderDrawable newBorderDrawable() {
        return new CircularBorderDrawableLollipop();
    }

    @Override
    GradientDrawable createShapeDrawable() {

        return new GradientDrawable();
    }

    /**
     * Adds shadowSize to the live elevation, asks ShadowDrawableWrapper for the horizontal and
     * vertical padding and rounds each up. For example, a computed 4.2 becomes 5 on the left and
     * right. With compat padding off, all four sides are 0.
     */
    @Override
    void getPadding(Rect padding) {
        if (shadowDelegate.isCompatPaddingEnabled()) {
            float radius = shadowDelegate.getRadius();
            float elevation = getElevation() + shadowSize;
            int hPadding = (int) Math.ceil(ShadowDrawableWrapper.calculateHorizontalPadding(elevation, radius, false));
            int vPadding = (int) Math.ceil(ShadowDrawableWrapper.calculateVerticalPadding(elevation, radius, false));
            padding.set(hPadding, vPadding, hPadding, vPadding);
        }
        else {
            padding.set(0, 0, 0, 0);
        }
    }

}
