/*
 * Builds the background and shadow of a round button for Lollipop and later, as a subclass of
 * RotatingViewAnimator. setBackgroundTint wraps a tinted oval, and an optional border layer, in a
 * RippleDrawable. It stores the pieces in inherited fields and installs the result through
 * shadowViewDelegate. Depth comes from the view's platform elevation, which updateShadowSizes sets
 * directly or drives with a StateListAnimator. Padding is reserved only when compat padding is
 * enabled, and getPadding sizes it from elevation plus pressedTranslationZ.
 */
package app.resources;

import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.CircularBorderDrawable;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

/**
 * The class uses RippleDrawable, StateListAnimator and View elevation, which exist only from API
 * 21.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RippleButtonDelegate extends RotatingViewAnimator {
	
	/**
	 * Set by onPaddingUpdated when compat padding is on; it wraps shapeDrawable and becomes the
	 * view background.
	 */
	private InsetDrawable insetDrawable;

	public RippleButtonDelegate(VisibilityAwareImageButton shadowViewDelegate, ShadowViewDelegate shadowDrawableWrapperFactory, ButtonConfig buttonConfig) {
		super(shadowViewDelegate, shadowDrawableWrapperFactory, buttonConfig);
	}

	@Override
	void setBackgroundTint(ColorStateList tint, PorterDuff.Mode tintMode, int rippleColor, int borderWidth) {
		// Wrap the shape so that it can be tinted, then put it inside a RippleDrawable
		shadowDrawable = DrawableCompat.wrap(createOvalDrawable());
		DrawableCompat.setTintList(shadowDrawable, tint);

		// A null mode leaves the wrapped drawable's tint mode as it was.
		if (tintMode != null) {
			DrawableCompat.setTintMode(shadowDrawable, tintMode);
		}

		final Drawable rippleContent;
		// A positive width puts the border as the first LayerDrawable layer, with the oval drawn
		// over it. A zero or negative width clears any earlier border.
		if (borderWidth > 0) {
			borderDrawable = createBorderDrawable(borderWidth, tint);
			rippleContent = new LayerDrawable(new Drawable[]{borderDrawable, shadowDrawable});
		} else {
			borderDrawable = null;
			rippleContent = shadowDrawable;
		}

		// With no mask (null), the ripple is bounded by the content layers. contentBackground
		// points at the same object.
		shapeDrawable = new RippleDrawable(ColorStateList.valueOf(rippleColor), rippleContent, null);
		contentBackground = shapeDrawable;
		shadowViewDelegate.setBackgroundDrawable(contentBackground);
	}

	@Override
	void setBackgroundColor(int i) {
		// Only the ripple color changes here. Before setBackgroundTint has run, shapeDrawable is
		// not a RippleDrawable, so the superclass handles the call.
		if (shapeDrawable instanceof RippleDrawable) {
			((RippleDrawable) shapeDrawable).setColor(ColorStateList.valueOf(i));
		} else {
			super.setBackgroundColor(i);
		}
	}

	@Override
	boolean shouldAddPreDrawListener() {
		return false;
	}

	/**
	 * Drawable state is ignored. On API 22 and later, the StateListAnimator from updateShadowSizes
	 * reacts to view states instead.
	 */
	@Override
	void setStateList(int[] iArr) {
		// No-op;
	}

	/**
	 * Creates a BorderDrawable which is used to draw the border.
	 */
	@Override
	CircularBorderDrawable newBorderDrawable() {
		return new CompatShadowDelegate();
	}

	@Override
	void updateShadowSizes(float elevation, float pressedTranslationZ) {
		// On exactly API 21, values are set once and reflect the view's state only at this call.
		// For example, enabled and pressed gives translationZ = pressedTranslationZ, and disabled
		// gives 0 for both.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
			// On API 21 the elevation and translation Z are set directly
			if (view.isEnabled()) {
				view.setElevation(elevation);
				if (view.isFocused() || view.isPressed()) {
					view.setTranslationZ(pressedTranslationZ);
				} else {
					view.setTranslationZ(0f);
				}
			} else {
				view.setElevation(0f);
				view.setTranslationZ(0f);
			}
		} else {
			// On later versions a StateListAnimator drives elevation and
			// translation Z for each view state

			StateListAnimator stateListAnimator = new StateListAnimator();

			{
				// Pressed and enabled: elevation is set at once (duration 0) while translationZ
				// rises to pressedTranslationZ over 100 ms.
				AnimatorSet set = new AnimatorSet();
				set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
						.with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, pressedTranslationZ).setDuration(100));
				set.setInterpolator(interpolator);

				stateListAnimator.addState(statePressedEnabled, set);
			}
			{
				AnimatorSet set = new AnimatorSet();
				set.play(ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
						.with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, pressedTranslationZ).setDuration(100));
				set.setInterpolator(interpolator);

				stateListAnimator.addState(stateFocusedEnabled, set);
			}
			{
				// Plain enabled: translationZ first animates to the value captured when this
				// method ran, then to 0, each over 100 ms in sequence.
				AnimatorSet set = new AnimatorSet();
				set.playSequentially(
						ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0),
						ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ()).setDuration(100),
						ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0f).setDuration(100)
				);
				set.setInterpolator(interpolator);

				stateListAnimator.addState(stateEnabled, set);
			}
			{
				// The first matching spec wins, so this empty spec, which matches every state (for
				// example disabled), must stay last. It drops elevation and translationZ to 0 at
				// once.
				AnimatorSet set = new AnimatorSet();
				set.play(ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0))
						.with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0).setDuration(0));
				set.setInterpolator(interpolator);

				stateListAnimator.addState(stateEmpty, set);
			}

			view.setStateListAnimator(stateListAnimator);
		}

		// Padding depends on elevation, so it is recomputed after elevation changes.
		if (shadowViewDelegate.isCompatPaddingEnabled()) {
			updatePadding();
		}
	}

	@Override
	public float getElevation() {
		return view.getElevation();
	}

	@Override
	void onShadowChanged() {
	}

	@Override
	void onViewDetached() {
		updatePadding();
	}

	@Override
	GradientDrawable newGradientDrawable() {
		return new StatefulGradientDrawable();
	}

	@Override
	void onPaddingUpdated(Rect padding) {
		// A new InsetDrawable is built on each call, so the shape is inset by the latest padding.
		// Without compat padding, the bare shape is restored.
		if (shadowViewDelegate.isCompatPaddingEnabled()) {
			insetDrawable = new InsetDrawable(shapeDrawable, padding.left, padding.top, padding.right, padding.bottom);
			shadowViewDelegate.setBackgroundDrawable(insetDrawable);
		} else {
			shadowViewDelegate.setBackgroundDrawable(shapeDrawable);
		}
	}

	@Override
	void getPadding(Rect rect) {
		if (shadowViewDelegate.isCompatPaddingEnabled()) {
			final float radius = shadowViewDelegate.getRadius();
			// Example: elevation 6 and pressedTranslationZ 6 give shadowSize 12. Math.ceil then
			// rounds each padding up, so 11.2 becomes 12, and the same value is used for both
			// sides of each axis.
			final float shadowSize = getElevation() + pressedTranslationZ;

			final int hPadding = (int) Math.ceil(ShadowDrawable.calculateHorizontalPadding(shadowSize, radius, false));
			final int vPadding = (int) Math.ceil(ShadowDrawable.calculateVerticalPadding(shadowSize, radius, false));

			rect.set(hPadding, vPadding, hPadding, vPadding);
		} else {
			rect.set(0, 0, 0, 0);
		}
	}

}
