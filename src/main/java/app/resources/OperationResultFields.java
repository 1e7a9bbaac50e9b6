package app.resources;

/**
 * Field ids for an operation reply; result fields first, then uuid, operation and data.
 */
public enum OperationResultFields implements ByteValued {
    result(1),
    resultCode(2),
    resultDescription(3),
    uuid(4),
    operation(5),
    data(6);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    OperationResultFields(int id) {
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
