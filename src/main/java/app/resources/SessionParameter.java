/*
 * Enumerates session parameter keys whose byte codes run without gaps from 0x01 to 0x21; no
 * constant uses 0. getValue returns the code through ByteValued, and the number, not the name,
 * identifies each key.
 */
package app.resources;

public enum SessionParameter implements ByteValued {
    Version(0x1),
    ConnType(0x2),
    Lang(0x3),
    /**
     * Deprecated but still holds code 0x04, so that code stays taken.
     */
    @Deprecated LegacyAccountName(0x4),
    MeetingUsername(0x5),
    PresentationLocked(0x6),
    PartnerDynGateID(0x7),
    AC_AllowPresentations(0x8),
    CanMeetingCommands(0x9),
    BuddyAccountID(0xA),
    MeetingCompatibilityFlags(0xB),
    LicenseFeatures_Legacy(0xC),
    CanVideoChatMode(0xD),
    ServerConnType(0xE),
    OSType(0xF),
    OSVersion(0x10),
    PreferredConnectionMode(0x11),
    DisplayName(0x12),
    SendStatistics(0x13),
    CanSendFileMode(0x14),
    WantSendFileMode(0x15),
    ConfirmAutoSessionRecording(0x16),
    RSFeatureFlags(0x17),
    BuddyAccountPictureURL(0x18),
    BuddyLoginTokenSignature(0x19),
    BuddyLoginTokenData(0x1A),
    IsVideoChat(0x1B),
    ReceiverAccountID(0x1C),
    RequestedRSModules(0x1D),
    CanAudioCallMode(0x1E),
    IsAudioCall(0x1F),
    LicenseFeatureSet(0x20),
    RSSupportedConnectionTypes(0x21);

    private final byte value;

    SessionParameter(int value) {
        // The largest code, 0x21, is 33, so the cast keeps every code positive.
        this.value = (byte) value;
    }

    @Override
    public final byte getValue() {
        return value;
    }
}
