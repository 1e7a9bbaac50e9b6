package app.resources;

/**
 * Per-frame callback of a Holder animation.
 */
interface AnimationListener {
    void onAnimationStep(Holder holder);
}
