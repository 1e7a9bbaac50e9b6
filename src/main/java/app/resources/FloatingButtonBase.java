/*
 * Shared base for floating action button implementations: it holds the button view, its shadow
 * delegate, the drawables and the elevation values, and subclasses supply show/hide, tinting,
 * padding and shadow sizing through the abstract methods. The elevation setters and updatePadding
 * are fixed flows that call back into subclass methods (updateShadowSizes, getPadding,
 * onPaddingUpdated) and then push results to the shadow delegate. A view-tree pre-draw listener is
 * created lazily and registered only when a subclass opts in. shouldShow and shouldHide combine
 * the view's current visibility with animState so that an animation in progress counts as its end
 * state.
 */
package app.resources;

import android.support.design.widget.VisibilityAwareImageButton;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.CircularBorderDrawable;
import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

public abstract class FloatingButtonBase {

	/**
	 * Static, so every instance and subclass share the same interpolator taken from
	 * AnimationUtils2.
	 */
	static final Interpolator interpolator = AnimationUtils2.defaultInterpolator;

	/**
	 * State sets ordered from most to least specific; in a ColorStateList the first matching set
	 * wins, and the empty set matches any state, so it serves as the fallback entry.
	 */
	static final int[] statePressedEnabled = { android.R.attr.state_pressed, android.R.attr.state_enabled };
	static final int[] stateFocusedEnabled = { android.R.attr.state_focused, android.R.attr.state_enabled };
	static final int[] stateEnabled = { android.R.attr.state_enabled };
	static final int[] stateEmpty = {};

	// 1 while hiding, 2 while showing
	int animState = 0;

	/**
	 * Last values handed to updateShadowSizes; the setters compare against them to skip redundant
	 * shadow updates.
	 */
	float elevation;
	float pressedTranslationZ;
	/**
	 * Drawables stay null until a subclass builds them; contentBackground is the one exposed
	 * through getContentBackground.
	 */
	Drawable shapeDrawable;
	Drawable contentBackground;
	Drawable shadowDrawable;
	CircularBorderDrawable borderDrawable;

	final ShadowViewDelegate shadowViewDelegate;
	final ButtonConfig shadowHelper;
	final VisibilityAwareImageButton view;
	/**
	 * Scratch rect reused by every updatePadding call instead of allocating a new one each time.
	 */
	private final Rect tmpRect = new Rect();
	/**
	 * Null until ensurePreDrawListener runs and reset to null on removal, so the next add builds a
	 * fresh listener.
	 */
	private ViewTreeObserver.OnPreDrawListener preDrawListener;


	FloatingButtonBase(VisibilityAwareImageButton view, ShadowViewDelegate shadowViewDelegate, ButtonConfig shadowHelper) {
		this.view = view;
		this.shadowViewDelegate = shadowViewDelegate;
		this.shadowHelper = shadowHelper;
	}

	abstract void show(SessionLifecycle listener, boolean fromUser);

	abstract void hide(SessionLifecycle listener, boolean fromUser);

	abstract void setBackgroundTint(ColorStateList tint, PorterDuff.Mode tintMode, int rippleColor, int borderWidth);

	abstract void setBackgroundTintMode(PorterDuff.Mode tintMode);

	abstract void setBackgroundColor(int color);

	abstract void setRippleColor(ColorStateList color);

	abstract void getPadding(Rect rect);

	abstract void setStateList(int[] stateList);

	abstract float getElevation();

	abstract void updateShadowSizes(float elevation, float translationZ);

	abstract void onViewDetached();

	abstract void onShadowChanged();

	/**
	 * No-op when the value is unchanged; otherwise recomputes shadows with the new elevation and
	 * the current pressed translation, e.g. setElevation(6) with pressedTranslationZ 6 calls
	 * updateShadowSizes(6, 6).
	 */
	public final void setElevation(float elevation) {
		if(this.elevation != elevation) {
			this.elevation = elevation;
			this.updateShadowSizes(elevation, this.pressedTranslationZ);
		}
	}

	/**
	 * Mirror of setElevation: stores the new pressed translation and recomputes shadows with the
	 * current elevation.
	 */
	public final void setPressedTranslationZ(float translationZ) {
		if(this.pressedTranslationZ != translationZ) {
			this.pressedTranslationZ = translationZ;
			this.updateShadowSizes(this.elevation, translationZ);
		}
	}

	public final Drawable getContentBackground() {
		return this.contentBackground;
	}

	/**
	 * The subclass fills the rect, the hook may adjust it, and only then is the final padding sent
	 * to the shadow delegate, so the order of these three calls matters.
	 */
	public final void updatePadding() {
		Rect rect = this.tmpRect;
		this.getPadding(rect);
		this.onPaddingUpdated(rect);
		this.shadowViewDelegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
	}

	/**
	 * Hook with no default behaviour; an override can change the rect before the delegate receives
	 * it.
	 */
	void onPaddingUpdated(Rect padding) {}

	/**
	 * Registers only when shouldAddPreDrawListener returns true, and the base version returns
	 * false, so nothing is registered unless a subclass overrides it.
	 */
	public void addPreDrawListener() {
		if(this.shouldAddPreDrawListener()) {
			this.ensurePreDrawListener();
			this.view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
		}
	}

	/**
	 * Safe to call when nothing was added; clearing the field lets a later add create and register
	 * a new listener.
	 */
	public void removePreDrawListener() {
		if(this.preDrawListener != null) {
			this.view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
			this.preDrawListener = null;
		}
	}

	boolean shouldAddPreDrawListener() {
		return false;
	}

	/**
	 * Builds the circular border from four gradient colours read from resources, then applies the
	 * given width and the background tint.
	 */
	CircularBorderDrawable createBorderDrawable(int borderWidth, ColorStateList backgroundTint) {
		Context context = this.view.getContext();
		CircularBorderDrawable borderDrawable = this.newBorderDrawable();
		int outerStrokeColor = ContextCompat.getColor(context, ResIds.design_fab_stroke_top_outer_color);
		int innerStrokeColor = ContextCompat.getColor(context, ResIds.design_fab_stroke_top_inner_color);
		int innerEndStrokeColor = ContextCompat.getColor(context, ResIds.design_fab_stroke_end_inner_color);
		int outerEndStrokeColor = ContextCompat.getColor(context, ResIds.design_fab_stroke_end_outer_color);
		borderDrawable.setGradientColors(outerStrokeColor, innerStrokeColor, innerEndStrokeColor, outerEndStrokeColor);
		borderDrawable.setBorderWidth(borderWidth);
		borderDrawable.setBorderTint(backgroundTint);

		return borderDrawable;
	}

	/**
	 * Factory hook that subclasses can override to supply a different border drawable.
	 */
	CircularBorderDrawable newBorderDrawable() {
		return new CircularBorderDrawable();
	}

	void onElevationChanged() {}

	private void ensurePreDrawListener() {
		if(this.preDrawListener == null) this.preDrawListener = new PreDrawListener(this);
	}

	/**
	 * White oval used as the button shape; newGradientDrawable lets subclasses change the drawable
	 * class.
	 */
	GradientDrawable createOvalDrawable() {
		GradientDrawable shapeDrawable = this.newGradientDrawable();
		shapeDrawable.setShape(GradientDrawable.OVAL);
		shapeDrawable.setColor(Color.WHITE);
		return shapeDrawable;
	}

	GradientDrawable newGradientDrawable() {
		return new GradientDrawable();
	}

	/**
	 * True when the button is visible and not hiding, or invisible but in the middle of showing;
	 * in other words, whether it is or soon will be shown.
	 */
	boolean shouldShow() {
		boolean staysShown = false;
		boolean willBeShown = false;
		if(this.view.getVisibility() != View.VISIBLE) {
			if(this.animState == 2) willBeShown = true;

			return willBeShown;
		} else {
			if(this.animState != 1) staysShown = true;
			return staysShown;
		}
	}

	/**
	 * getVisibility() == 0 is View.VISIBLE. Returns true when the button is visible but hiding, or
	 * not visible and not showing, i.e. whether it is or soon will be hidden.
	 */
	boolean shouldHide() {
		boolean staysHidden = false;
		boolean willBeHidden = false;
		if(this.view.getVisibility() == 0) {
			if(this.animState == 1) willBeHidden = true;
			return willBeHidden;
		} else {
			if(this.animState != 2) staysHidden = true;
			return staysHidden;
		}
	}

}
