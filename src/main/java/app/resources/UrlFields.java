package app.resources;

/**
 * Field id for a url value; its byte value is the wire key and must stay stable.
 */
public enum UrlFields implements ByteValued {
    url(1);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    UrlFields(int id) {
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
