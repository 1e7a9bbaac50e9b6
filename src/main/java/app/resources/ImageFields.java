package app.resources;

/**
 * Field ids for an image; ids 2 and 3 are unused, so Data starts at 4 like other result layouts.
 */
public enum ImageFields implements ByteValued {
    Result(1),
    Data(4),
    Format(5),
    Width(6),
    Height(7);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ImageFields(int id) {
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
