package app.resources;

/**
 * Field ids for protocol negotiation; the four byte keys must stay distinct and unchanged.
 */
public enum ProtocolNegotiationFields implements ByteValued {
    ProtocolVersion(1),
    UseFeatureFlags(2),
    UseProtocolVersion(3),
    ServerType(4);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ProtocolNegotiationFields(int id) {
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
