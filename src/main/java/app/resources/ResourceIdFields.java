package app.resources;

/**
 * Field ids for a resource identifier; each constant's byte is its wire key, so values must not
 * change or repeat.
 */
public enum ResourceIdFields implements ByteValued {
    uri(1),
    uuid(2);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ResourceIdFields(int id) {
        // The int is narrowed to a byte, so ids above 127 would wrap to negative values.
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
