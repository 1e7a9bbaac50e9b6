package app.resources;

/**
 * Field ids for showing a participant; each byte value is the wire key.
 */
public enum ParticipantDisplayFields implements ByteValued {
    Show(1),
    Participant(2);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    ParticipantDisplayFields(int id) {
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
