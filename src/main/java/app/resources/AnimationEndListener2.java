/*
 * When an animation ends, resets the owner's animState to 0 and then calls start() on the
 * callback, if one was given.
 */
package app.resources;

import android.view.animation.Animation;

class AnimationEndListener2 extends AnimationListenerAdapter {

    final FabImpl owner;
    final SessionLifecycle callback;

    AnimationEndListener2(FabImpl owner, SessionLifecycle callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.owner.animState = 0;
        // animState is reset first, so the owner is already idle when the follow-up start() runs.
        if (this.callback != null) this.callback.start();
    }
}
