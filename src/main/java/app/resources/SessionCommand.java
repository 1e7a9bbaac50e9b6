/*
 * Lists the session-level command ids, each stored as one byte. A static ByteEnumMap, built when
 * the class loads, turns a received byte back into its constant through fromWireId, and getValue
 * gives the byte to send. The ids run 0 to 35 with no gaps.
 */
package app.resources;

public enum SessionCommand implements ByteKeyed {
    SessionCmdEmpty(0),                        //empty command
    IncomingConnection(1),
    ConnectTo(2),
    ChangeMode(3),
    Terminate(4),
    ServerThreadInfo(5),
    SingleWindow(6),
    DisplaySettings(7),
    VPN(8),
    DirectionChange(9),
    BuddyName(10),
    DisableClientInput(11),
    ConnectionInfo(12),
    Statistics(13),
    WindowsSessionInfo(14),
    RemoteControlAccess(15),
    ReconnectMessage(16),
    ParticipantManagerSync(17),
    MeetingLoginState(18),
    RouterAuthentication(19),
    MeetingLicenseLimitReached(20),
    ConferenceInfo(21),
    BandwidthReport(22),
    TVConsole(23),
    BackmonitorControl(24),
    BackmonitorUpdate(25),
    Print(26),
    AutoLockWorkstation(27),
    PM_CommandAccessControlSettings(28),
    FileTransferAccess(29),
    RecordingState(30),
    SwitchDesktop(31),
    PendingParticipantCmd(32),
    AccountQueryCmd(33),
    ExecuteRemoteActionRequest(34),
    ExecuteRemoteActionResponse(35);


    /**
     * Filled once at class initialization, so each fromWireId call is a map read rather than a
     * pass over values().
     */
    private final static ByteEnumMap<SessionCommand> lookup;
    private final byte _id;

    /**
     * static constructor
     */
    static {
        // Enum constants are set up before this block runs, so the map can see them all.
        // SessionCmdEmpty is handed to the map as its second argument.
        lookup = new ByteEnumMap<>(SessionCommand.class, SessionCommand.SessionCmdEmpty);
    }

    /**
     * creates en Enum with id
     *
     * @param id
     */
    SessionCommand(int id) {
        // The id must fit 0..127, because the cast keeps only the low byte.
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

    /**
     * returns the enum entry for a byte
     *
     * @param mapId
     * @return
     */
    public static SessionCommand fromWireId(final byte mapId) {
        // Its result depends only on the map built at class load.
        return lookup.get(mapId);
    }
}
