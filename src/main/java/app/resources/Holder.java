package app.resources;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * A float animator for the floating button's state animations, built on the platform
 * ValueAnimator. activate() starts it, deactivate() cancels it and stop() jumps to its end.
 */
class Holder {
    private final ValueAnimator animator = new ValueAnimator();
    private final ArrayList<HolderListener> listeners = new ArrayList<>();

    Holder() {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (HolderListener listener : new ArrayList<>(listeners)) {
                    listener.onAnimationStart(Holder.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (HolderListener listener : new ArrayList<>(listeners)) {
                    listener.onAnimationEnd(Holder.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                for (HolderListener listener : new ArrayList<>(listeners)) {
                    listener.onAnimationCancel(Holder.this);
                }
            }
        });
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setValues(float from, float to) {
        animator.setFloatValues(from, to);
    }

    /** Called on every frame; the listener reads the progress through getFraction(). */
    public void setUpdateListener(final AnimationListener listener) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.onAnimationStep(Holder.this);
            }
        });
    }

    /** Adds a start/end/cancel listener; earlier listeners stay registered. */
    public void setAnimationListener(HolderListener listener) {
        listeners.add(listener);
    }

    public void setListener(HolderListener listener) {
        setAnimationListener(listener);
    }

    public float getFraction() {
        return animator.getAnimatedFraction();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public void activate() {
        animator.start();
    }

    /** Stops where it is; listeners see a cancel followed by an end. */
    public void deactivate() {
        animator.cancel();
    }

    /** Jumps to the end value; listeners see the end. */
    public void stop() {
        animator.end();
    }
}
