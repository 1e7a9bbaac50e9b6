package app.resources;

/**
 * Field ids for module states; types, states and an error code each keep a fixed byte key.
 */
public enum ModuleStateFields implements ByteValued {
    ModuleTypes(1),
    ModuleStates(2),
    ErrorCode(3);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ModuleStateFields(int id) {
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
