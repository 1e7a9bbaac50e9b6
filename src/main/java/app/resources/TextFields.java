package app.resources;

/**
 * Field id for a text value; it starts at 0.
 */
public enum TextFields implements ByteValued {
    Text(0);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    TextFields(int id) {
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
