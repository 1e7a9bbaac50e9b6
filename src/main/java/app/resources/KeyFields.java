package app.resources;

/**
 * Field ids for a single key request; the byte values are wire keys and must stay stable.
 */
public enum KeyFields implements ByteValued {
    key(1),
    uuid(2);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    KeyFields(int id) {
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
