package app.resources;

/**
 * Statistic fields; one key plus typed value slots for int, string, unsigned int and bool.
 */
public enum StatisticsFields implements ByteValued {
    Statistics_Key(1),
    IntVal(2),
    StringVal(3),
    SendInfo(4),
    UIntVal(5),
    BoolVal(6);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    StatisticsFields(int id) {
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
