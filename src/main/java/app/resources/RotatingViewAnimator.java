package app.resources;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.support.design.widget.ShadowViewDelegate;
import android.support.design.widget.VisibilityAwareImageButton;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Floating button implementation that animates showing and hiding with the view's property
 * animator (scale and alpha) and keeps the shadow and border drawn upright while the view is
 * rotated.
 *
 * show and hide keep the roles they have in FabImpl: show runs the out path (animState 1) and
 * hide the in path (animState 2).
 */
class RotatingViewAnimator extends FabImpl {
    private static final long VISIBILITY_ANIM_DURATION = 200L;

    private float rotation;

    RotatingViewAnimator(VisibilityAwareImageButton view, ShadowViewDelegate shadowViewDelegate, ButtonConfig buttonConfig) {
        super(view, shadowViewDelegate, buttonConfig);
        rotation = view.getRotation();
    }

    @Override
    void show(final SessionLifecycle listener, final boolean fromUser) {
        if (shouldHide()) {
            return;
        }
        view.animate().cancel();
        if (shouldAnimateVisibilityChange()) {
            animState = 1;
            view.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setDuration(VISIBILITY_ANIM_DURATION)
                    .setInterpolator(AnimationUtils2.fastOutLinearIn)
                    .setListener(new AnimatorListenerAdapter() {
                        private boolean cancelled;

                        @Override
                        public void onAnimationStart(Animator animation) {
                            view.internalSetVisibility(View.VISIBLE, fromUser);
                            cancelled = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            cancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animState = 0;
                            // A cancelled out animation was overtaken by the in path, so the view
                            // stays visible.
                            if (!cancelled) {
                                view.internalSetVisibility(fromUser ? View.GONE : View.INVISIBLE, fromUser);
                                if (listener != null) {
                                    listener.stop();
                                }
                            }
                        }
                    });
        } else {
            // Not laid out yet: the end state is applied at once.
            view.internalSetVisibility(fromUser ? View.GONE : View.INVISIBLE, fromUser);
            if (listener != null) {
                listener.stop();
            }
        }
    }

    @Override
    void hide(SessionLifecycle listener, boolean fromUser) {
        if (shouldShow()) {
            return;
        }
        view.animate().cancel();
        if (shouldAnimateVisibilityChange()) {
            animState = 2;
            // A hidden view grows from nothing; one that is still fading out continues from
            // where it is.
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setScaleY(0f);
                view.setScaleX(0f);
            }
            view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(VISIBILITY_ANIM_DURATION)
                    .setInterpolator(AnimationUtils2.linearOutSlowIn)
                    .setListener(new VisibilityAnimatorListener(this, fromUser, listener));
        } else {
            view.internalSetVisibility(View.VISIBLE, fromUser);
            view.setAlpha(1f);
            view.setScaleY(1f);
            view.setScaleX(1f);
            if (listener != null) {
                listener.start();
            }
        }
    }

    @Override
    boolean shouldAddPreDrawListener() {
        // The rotation is checked before every draw.
        return true;
    }

    @Override
    void onElevationChanged() {
        final float viewRotation = view.getRotation();
        if (rotation != viewRotation) {
            rotation = viewRotation;
            updateFromViewRotation();
        }
    }

    private boolean shouldAnimateVisibilityChange() {
        return ViewCompat.isLaidOut(view) && !view.isInEditMode();
    }

    private void updateFromViewRotation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // KitKat draws the rotated shadow wrongly in hardware, so odd angles use a software
            // layer.
            if (rotation % 90 != 0) {
                if (view.getLayerType() != View.LAYER_TYPE_SOFTWARE) {
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } else if (view.getLayerType() != View.LAYER_TYPE_NONE) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }

        // Counter-rotated, so the light source of the shadow stays on top.
        if (shadowWrapper != null) {
            shadowWrapper.setRotation(-rotation);
        }
        if (borderDrawable != null) {
            borderDrawable.setRotation(-rotation);
        }
    }
}
