package app.resources;

/**
 * Field id for an error reason; its byte value is the wire key.
 */
public enum ErrorReasonFields implements ByteValued {
    Reason(1);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ErrorReasonFields(int id) {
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
