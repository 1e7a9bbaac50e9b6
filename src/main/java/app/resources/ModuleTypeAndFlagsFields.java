package app.resources;

/**
 * Field ids pairing module types with their feature flags; byte keys must stay fixed.
 */
public enum ModuleTypeAndFlagsFields implements ByteValued {
    ModuleTypes(1),
    ModuleFeatureFlags(2);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ModuleTypeAndFlagsFields(int id) {
        _id = (byte) id;
    }

    /**
     * returns the id value
     *
     * @return Id
     */
    @Override
    public final byte getValue() {
        return _id;
    }
}
