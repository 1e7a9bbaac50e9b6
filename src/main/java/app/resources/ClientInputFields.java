package app.resources;

/**
 * Field id for disabling client input; it starts at 0.
 */
public enum ClientInputFields implements ByteValued {
    ClientInput_Disable(0);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ClientInputFields(int id) {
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
