package app.resources;

/**
 * A HolderListener whose callbacks do nothing; subclasses override the ones they need.
 */
abstract class AnimationBase implements HolderListener {
    @Override
    public void onAnimationStart(Holder holder) {
    }

    @Override
    public void onAnimationEnd(Holder holder) {
    }

    @Override
    public void onAnimationCancel(Holder holder) {
    }
}
