package app.resources;

/**
 * Field ids for a packet number and its result; each byte is a fixed wire key.
 */
public enum PacketFields implements ByteValued {
    PacketNr(1),
    Result(2);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    PacketFields(int id) {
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
