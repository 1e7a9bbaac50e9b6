/*
 * Drives the owner's shadow size from its current value toward a target the subclass supplies,
 * moving linearly with the animation fraction.
 */
package app.resources;

/**
 * A base class for a listener that performs a simple animation.
 */
abstract class AnimatedFloatListener extends AnimationBase implements AnimationListener {

	final FabImpl owner;

	private float startValue;
	private float endValue;
	private boolean initialized;

	AnimatedFloatListener(final FabImpl owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStep(final Holder holder) {
		// Start and target are read once per run, on the first step, and the end step clears the
		// flag so the next run reads them again.
		if (!initialized) {
			startValue  = owner.shadowWrapper.getShadowSize();
			endValue    = getTargetValue();
			initialized = true;
		}

		// For example, a start of 2, a target of 8 and a fraction of 0.5 give 5.
		owner.shadowWrapper.setShadowSize(startValue + (endValue - startValue) * holder.getFraction());
	}

	@Override
	public void onAnimationEnd(final Holder holder) {
		owner.shadowWrapper.setShadowSize(endValue);
		initialized = false;
	}

	protected abstract float getTargetValue();
}
