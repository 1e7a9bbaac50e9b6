package app.resources;

/**
 * Field ids for a multi key request; the byte values are wire keys and must stay stable.
 */
public enum KeysFields implements ByteValued {
    keys(1),
    uuid(2);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    KeysFields(int id) {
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
