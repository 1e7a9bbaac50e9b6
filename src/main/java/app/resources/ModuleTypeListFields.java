package app.resources;

/**
 * Field id for a module type list; its byte value is the wire key.
 */
public enum ModuleTypeListFields implements ByteValued {
    ModuleTypes(1);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ModuleTypeListFields(int id) {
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
