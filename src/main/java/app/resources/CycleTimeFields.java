package app.resources;

/**
 * Field id for a cycle time value; its byte value is the wire key.
 */
public enum CycleTimeFields implements ByteValued {
    cycleTime(1);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    CycleTimeFields(int id) {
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
