/*
 * Draws a floating action button with a shadow and animates its elevation and visibility.
 * setBackgroundTint stacks an optional border, a tinted oval and a press-tinted oval in a
 * LayerDrawable and wraps it in a ShadowDrawable that becomes the view background. The other
 * setters retint those layers, and updateShadowSizes resizes the shadow. State changes reach
 * setStateList, which selects an elevation animator, while show and hide run view animations and
 * record animState.
 */
package app.resources;

import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.design.widget.ShadowViewDelegate;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class FabImpl extends FloatingButtonBase {
    /**
     * Receives the view's drawable state from setStateList and is stopped by onShadowChanged.
     */
    private final StateSelector stateSelector;
    /**
     * Created in setBackgroundTint. updateShadowSizes skips its work while this is still null.
     */
    ShadowDrawable shadowWrapper;

    public FabImpl(VisibilityAwareImageButton shadowHelperHost, ShadowViewDelegate shadowViewDelegate, ButtonConfig shadowHelper) {
        super(shadowHelperHost, shadowViewDelegate, shadowHelper);
        this.stateSelector = new StateSelector();
        // Each state gets its own animator from createElevationAnimator; the pressed and focused
        // states use SizeAdapter listeners, enabled uses ElevationAdapter and the empty state
        // ZeroOffsetProvider.
        this.stateSelector.addState(statePressedEnabled, this.createElevationAnimator(new SizeAdapter(this)));
        this.stateSelector.addState(stateFocusedEnabled, this.createElevationAnimator(new SizeAdapter(this)));
        this.stateSelector.addState(stateEnabled, this.createElevationAnimator(new ElevationAdapter(this)));
        this.stateSelector.addState(stateEmpty, this.createElevationAnimator(new ZeroOffsetProvider(this)));
    }

    @Override
    void setBackgroundTint(ColorStateList fabBackgroundColor, PorterDuff.Mode tintMode, int rippleColor, int borderWidth) {
        this.shadowDrawable = DrawableCompat.wrap(this.createOvalDrawable());
        DrawableCompat.setTintList(this.shadowDrawable, fabBackgroundColor);
        if(tintMode != null) {
            DrawableCompat.setTintMode(this.shadowDrawable, tintMode);
        }

        // Tinted with rippleColor only when focused or pressed and enabled, and transparent
        // otherwise.
        this.shapeDrawable = DrawableCompat.wrap(this.createOvalDrawable());
        DrawableCompat.setTintList(this.shapeDrawable, createColorStateList(rippleColor));
        Drawable[] layers;
        // A positive width puts the border at the bottom of the layer stack. Otherwise
        // borderDrawable is nulled so setRippleColor skips it.
        if(borderWidth > 0) {
            this.borderDrawable = this.createBorderDrawable(borderWidth, fabBackgroundColor);
            layers = new Drawable[]{this.borderDrawable, this.shadowDrawable, this.shapeDrawable};
        } else {
            this.borderDrawable = null;
            layers = new Drawable[]{this.shadowDrawable, this.shapeDrawable};
        }

        this.contentBackground = new LayerDrawable(layers);
        // The shadow runs from elevation up to elevation plus pressedTranslationZ; for example, 6
        // and 6 give a largest size of 12.
        this.shadowWrapper = new ShadowDrawable(this.view.getContext(), this.contentBackground, this.shadowViewDelegate.getRadius(), this.elevation, this.elevation + this.pressedTranslationZ);
        this.shadowWrapper.setCompatPadding(false);
        this.shadowViewDelegate.setBackgroundDrawable(this.shadowWrapper);
    }

    @Override
    void setRippleColor(ColorStateList rippleColor) {
        if(this.shadowDrawable != null) {
            DrawableCompat.setTintList(this.shadowDrawable, rippleColor);
        }

        if(this.borderDrawable != null) {
            this.borderDrawable.setTintList(rippleColor);
        }

    }

    @Override
    void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if(this.shadowDrawable != null) {
            DrawableCompat.setTintMode(this.shadowDrawable, tintMode);
        }

    }

    @Override
    void setBackgroundColor(int color) {
        if(this.shapeDrawable != null) {
            DrawableCompat.setTintList(this.shapeDrawable, createColorStateList(color));
        }

    }

    @Override
    float getElevation() {
        return this.elevation;
    }

    @Override
    void updateShadowSizes(float elevation, float targetElevation) {
        // targetElevation is not used. The largest size matches setBackgroundTint, and padding is
        // recomputed for the new shadow.
        if(this.shadowWrapper != null) {
            this.shadowWrapper.setShadowSize(elevation, elevation + pressedTranslationZ);
            this.updatePadding();
        }

    }

    @Override
    void setStateList(int[] stateSet) {
        this.stateSelector.selectState(stateSet);
    }

    @Override
    void onShadowChanged() {
        stateSelector.stop();
    }

    @Override
    void show(SessionLifecycle listener, boolean fromUser) {
        // Runs only while shouldHide() is false: sets animState 1 and plays design_fab_out over
        // 200 ms. AnimationEndListener gets fromUser and listener.
        if(!this.shouldHide()) {
            this.animState = 1;
            Animation anim = AnimationUtils.loadAnimation(this.view.getContext(), AnimResources.design_fab_out);
            anim.setInterpolator(AnimationUtils2.fastOutLinearIn);
            anim.setDuration(200L);
            anim.setAnimationListener(new AnimationEndListener(this, fromUser, listener));
            this.view.startAnimation(anim);
        }
    }

    @Override
    void hide(SessionLifecycle listener, boolean fromUser) {
        // Runs only while shouldShow() is false. The view is made VISIBLE before design_fab_in
        // starts, so the animation is drawn.
        if(!this.shouldShow()) {
            this.animState = 2;
            this.view.internalSetVisibility(View.VISIBLE, fromUser);
            Animation anim = AnimationUtils.loadAnimation(this.view.getContext(), AnimResources.design_fab_in);
            anim.setDuration(200L);
            anim.setInterpolator(AnimationUtils2.linearOutSlowIn);
            anim.setAnimationListener(new AnimationEndListener2(this, listener));
            this.view.startAnimation(anim);
        }
    }

    @Override
    void onViewDetached() {

    }

    @Override
    void getPadding(Rect rect) {
        // This throws if setBackgroundTint has not yet created shadowWrapper.
        this.shadowWrapper.getPadding(rect);
    }

    private Holder createElevationAnimator(AnimatedFloatListener impl) {
        // Runs 0 to 1 over 100 ms, and the same adapter receives both value updates and lifecycle
        // events.
        Holder animator = shadowHelper.obtain();
        animator.setInterpolator(interpolator);
        animator.setDuration(100L);
        animator.setUpdateListener(impl);
        animator.setAnimationListener(impl);
        animator.setValues(0.0F, 1.0F);
        return animator;
    }

    private static ColorStateList createColorStateList(int selectedColor) {
        // ColorStateList takes the first matching entry. A focused or pressed enabled view gets
        // selectedColor, and the empty set matches anything else and gives 0, which is fully
        // transparent.
        int[][] states = new int[3][];
        int[] colors = new int[3];
        states[0] = stateFocusedEnabled;
        colors[0] = selectedColor;
        states[1] = statePressedEnabled;
        colors[1] = selectedColor;
        states[2] = new int[0];
        colors[2] = 0;
        return new ColorStateList(states, colors);
    }
}
