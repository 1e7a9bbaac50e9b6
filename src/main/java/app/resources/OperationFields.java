package app.resources;

/**
 * Field ids for an operation request; the byte values are wire keys and must stay stable.
 */
public enum OperationFields implements ByteValued {
    operation(1),
    uuid(2),
    data(3);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    OperationFields(int id) {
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
