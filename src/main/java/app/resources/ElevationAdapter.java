package app.resources;

/**
 * AnimatedFloatListener that heads back to the button's resting elevation.
 */
class ElevationAdapter extends AnimatedFloatListener {
    ElevationAdapter(FabImpl fab) {
        super(fab);
    }

    @Override
    protected float getTargetValue() {
        return owner.elevation;
    }
}
