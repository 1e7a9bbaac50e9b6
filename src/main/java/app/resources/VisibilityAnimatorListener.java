/*
 * Animator listener that applies the target visibility to the owner's view when the animation
 * starts. When the animation ends, it resets the owner's animation state and runs an optional
 * callback.
 */
package app.resources;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationStart(Animator animation) {
        owner.view.internalSetVisibility(0, visible);
    }

    final RotatingViewAnimator owner;
    final boolean visible;
    final SessionLifecycle endCallback;
    VisibilityAnimatorListener(RotatingViewAnimator o, boolean v, SessionLifecycle e)
    { owner = o; visible = v; endCallback = e; }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.animState = 0;
        if (endCallback != null) endCallback.start();
    }
}
