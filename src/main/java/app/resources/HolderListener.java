package app.resources;

/**
 * Start, end and cancel callbacks of a Holder animation.
 */
interface HolderListener {
    void onAnimationStart(Holder holder);

    void onAnimationEnd(Holder holder);

    void onAnimationCancel(Holder holder);
}
