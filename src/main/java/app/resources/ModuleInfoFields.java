package app.resources;

/**
 * Field ids for module information; each byte value is a fixed wire key.
 */
public enum ModuleInfoFields implements ByteValued {
    ModuleType(1),
    ProvidedFeatures(2);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ModuleInfoFields(int id) {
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
