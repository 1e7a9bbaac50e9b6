package app.resources;

/**
 * AnimatedFloatListener subclass with a target value of zero.
 */
class ZeroOffsetProvider extends AnimatedFloatListener {

    final FabImpl owner2;

    /**
     * @param impl Actual fab implementation used.
     */
    ZeroOffsetProvider(FabImpl impl) {
        super(impl);
        owner2 = impl;
    }

    @Override
    protected float getTargetValue() {
        // Fixed target of zero, so the animated value always heads towards zero.
        return 0.0f;
    }
}
