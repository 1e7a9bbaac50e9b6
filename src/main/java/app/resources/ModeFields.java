package app.resources;

/**
 * Field ids for a mode change; Mode is 0 and Incoming is 1.
 */
public enum ModeFields implements ByteValued {
    Mode(0),
    Incoming(1);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ModeFields(int id) {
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
