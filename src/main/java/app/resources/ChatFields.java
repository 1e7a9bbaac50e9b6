package app.resources;

/**
 * Chat field ids from 0 to 5; each byte value is a fixed wire key.
 */
public enum ChatFields implements ByteValued {
    Message(0),
    MessageType(1),
    Sender(2),
    Destination(3),
    Color(4),
    Version(5);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ChatFields(int id) {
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
