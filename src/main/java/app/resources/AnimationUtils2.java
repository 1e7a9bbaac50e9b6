package app.resources;

import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.Interpolator;

/**
 * The material interpolators of the floating button animations.
 */
class AnimationUtils2 {
    /** State changes such as the pressed elevation: fast out, slow in. */
    static final Interpolator defaultInterpolator = new FastOutSlowInInterpolator();
    /** Leaving the screen: accelerates to the end. */
    static final Interpolator fastOutLinearIn = new FastOutLinearInInterpolator();
    /** Entering the screen: decelerates to rest. */
    static final Interpolator linearOutSlowIn = new LinearOutSlowInInterpolator();

    private AnimationUtils2() {
    }
}
