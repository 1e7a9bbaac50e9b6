package app.resources;

/**
 * Field id for a deny reason; its byte value is the wire key.
 */
public enum DenyReasonFields implements ByteValued {
    Reason(1);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    DenyReasonFields(int id) {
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
