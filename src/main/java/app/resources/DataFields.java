package app.resources;

/**
 * Field id for a data payload; its byte value is the wire key and must stay stable.
 */
public enum DataFields implements ByteValued {
    data(1);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    DataFields(int id) {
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
