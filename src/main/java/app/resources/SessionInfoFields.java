package app.resources;

/**
 * Session info field ids from 1 to 10; the byte values are wire keys.
 */
public enum SessionInfoFields implements ByteValued {
    AccountID(1),
    CompanyID(2),
    SessionType(3),
    ParticipantSessionGuid(4),
    CurrentUsername(5),
    BuddyID(6),
    PartnerBuddyName(7),
    PartnerAccountID(8),
    ParentGroupID(9),
    SessionDirection(10);


    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    SessionInfoFields(int id) {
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
