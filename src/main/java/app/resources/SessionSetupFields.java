/*
 * Numbers the fields of a session setup message, each with a one-byte id that getValue returns.
 * The ids run 1 to 29 with no gaps, so each constant's ordinal is one less than its id.
 */
package app.resources;

public enum SessionSetupFields implements ByteValued {
    PartnerID(1),
    SmartAccess(2),
    AccountID(3),
    PartnerBuddyID(4),
    PasswordHash(5),
    AccountSessionID(6),
    Alias(7),
    PrivateKey(8),
    MeetingID(9),
    MeetingPassword(10),
    LicenseType(11),
    TimeoutSecs(12),
    NetworkDenyReason(13),
    MeetingLoginUsed(14),
    LoginToken(15),
    MeetingLicenseFeatures_Legacy(16),
    StartAsVideoChat(17),
    InstantSupportSessionID(18),
    InstantSupportFlags(19),
    InstantSupportPwdVerifier(20),
    InstantSupportSalt(21),
    ConnectionWarningAuthTypes(22),
    PartnerLanIP(23),
    ActionID(24),
    OwnNearbyAuthentication(25),
    SelectedRouter(26),
    MeetingType(27),
    StartAsAudioCall(28),
    MeetingLicenseFeatureSet(29);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    SessionSetupFields(int id) {
        // The cast keeps only the low byte, so ids must stay at or below 127.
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
