package app.resources;

/**
 * Field ids for version exchange; ProtocolVersion and FeatureFlags keep fixed byte keys.
 */
public enum VersionFields implements ByteValued {
    ProtocolVersion(1),
    FeatureFlags(2);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    VersionFields(int id) {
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
