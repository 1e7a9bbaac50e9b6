package app.resources;

/**
 * Field ids for a key reply; result fields come first and the key sits at id 4.
 */
public enum KeyResultFields implements ByteValued {
    result(1),
    resultCode(2),
    resultDescription(3),
    key(4),
    uuid(5);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    KeyResultFields(int id) {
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
