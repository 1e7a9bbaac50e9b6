package app.resources;

/**
 * Field ids for a result reply; the byte value of each constant is what goes on the wire.
 */
public enum ResultFields implements ByteValued {
    result(1),
    resultCode(2),
    resultDescription(3),
    data(4),
    uuid(5);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ResultFields(int id) {
        // Narrowed to a byte; ids must stay within one byte to keep their meaning.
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
