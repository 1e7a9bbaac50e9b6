package app.resources;

/**
 * Field ids for module run requests; types, flags and run states keep fixed byte keys.
 */
public enum ModuleRunFields implements ByteValued {
    ModuleTypes(1),
    ModuleFeatureFlags(2),
    ModuleRunStates(3);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ModuleRunFields(int id) {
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
