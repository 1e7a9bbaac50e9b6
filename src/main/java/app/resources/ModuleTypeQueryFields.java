package app.resources;

/**
 * Field id for a module type query; its byte value is the wire key.
 */
public enum ModuleTypeQueryFields implements ByteValued {
    ModuleTypes(1);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ModuleTypeQueryFields(int id) {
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
