package app.resources;

/**
 * Field ids for a multi key reply; result fields come first and the keys sit at id 4.
 */
public enum KeysResultFields implements ByteValued {
    result(1),
    resultCode(2),
    resultDescription(3),
    keys(4),
    uuid(5);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    KeysResultFields(int id) {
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
