/*
 * Numbers the session parameter fields, each by a one-byte id that getValue returns. The ids start
 * at 1 and are not contiguous.
 */
package app.resources;

public enum SessionParameters implements ByteValued {
    PartnerID(1),
    ConnectionMode(2),
    /**
     * Ids 3 and 5 are not used, so ordinal() does not match getValue from here on; always send
     * getValue.
     */
    SingleWindow(4),
    RemoteLicense(6),
    LocalLicense(7),
    IsDirectLANConnection(8),
    TimeOutSecs(9),
    AllowToInteract(10),
    LocalGUID(11),
    RemoteGUID(12),
    DynamicPasswordUsed(13),
    CanMeetingCommands(14),
    OwnParticipantName(15),
    MeetingID(16),
    MeetingPassword(17),
    UsedLicense(18),
    MeetingLicenseFeatures_Legacy(19),
    RemoteOSType(20),
    IsSendFileRecipient(21),
    MeetingFlags(22),
    CusSatisfactionGUID(23),
    InputBlockerState_Permissions(24),
    MeetingType(25),
    MeetingLicenseFeatureSet(26);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    SessionParameters(int id) {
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
