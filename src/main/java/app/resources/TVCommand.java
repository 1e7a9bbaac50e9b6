/*
 * Lists the command ids carried by participant commands, each stored as one byte. getValue gives
 * the byte to send. fromWireId maps a received byte back to its constant through a ByteEnumMap
 * that is built once when the class loads. ParticipantCommandImpl uses fromWireId to decode its
 * command, and it also reads the raw byte for ids that have no constant here. The ids start at 0
 * and have two gaps, at 69 and 82.
 */
package app.resources;

public enum TVCommand implements ByteKeyed {
    TVCmdEmpty(0),                      //empty command
    TVCmdDisplayParams(1),
    TVCmdUpdate(2),
    TVCmdUpdateReceived(3),
    TVCmdMouse(4),
    TVCmdAuthenticate(5),
    TVCmdChat(6),
    TVCmdInfo(7),
    TVCmdKey(8),
    TVCmdDirectionChange(9),
    TVCmdSelectMonitor(10),
    TVCmdClipboard(11),
    TVCmdCursor(12),
    TVCmdConnectionMode(13),
    TVCmdSingleWindow(14),
    TVCmdShowMarker(15),
    TVCmdCtrlAltDel(16),                //Ctrl + Alt + Del
    TVCmdServerInput(17),
    TVCmdRefresh(18),
    TVCmdClientInputDisable(19),
    TVCmdUAC(20),
    TVCmdEcho(21),
    TVCmdAskConfirmation(22),
    TVCmdSendAccessControl(23),
    TVCmdVpn(24),
    TVCmdKeyframe(25),
    TVCmdKeyDParams(26),
    TVCmdNOP(27),
    TVCmdRemoteReboot(28),
    TVCmdRemoteLogoff(29),
    TVCmdRemoteSafeReboot(30),
    TVCmdNoUserLoggedIn(31),
    TVCmdNoShutdownPrivilege(32),
    TVCmdCannotGrabDesktop(33),
    TVCmdCanGrabDesktop(34),
    TVCmdRemoteUpdate(35),
    TVCmdDataCache(36),
    TVCmdRemoteInfoRequest(37),
    TVCmdShortRemoteInfoRequest(38),
    TVCmdShortRemoteInfoRequestCancel(39),
    TVCmdChangeScreenResolution(40),
    TVCmdMMInit(41),
    TVCmdMMQuit(42),
    TVCmdMMAudData(43),
    TVCmdMMVidData(44),
    TVCmdMMVideoFrameAck(45),
    TVCmdMMPing(46),
    TVCmdShowMessage(47),
    TVCmdTelephoneConference(48),
    TVCmdInfoBeforeAuthentication(49),
    TVCmdMMAdjust(50),
    TVCmd_Permission(51),
    TVCmdTransparentServerControl(52),
    TVCmdNegotiateVersion(53),
    TVCmdMMNoiseGateEnable(54),
    TVCmdWindowsSessionInfo(55),
    TVCmdSessionChanged(56),
    TVCmdLockWorkstation(57),
    TVCmdRestoreSession(58),
    TVCmdConnectTo(59),
    TVCmdWhiteboard(60),
    TVCmdDataTransceiverInit(61),
    TVCmdDataTransceiverInfos(62),
    TVCmdFileChunks(63),
    TVCmdDisplay(64),
    TVCmdNewParticipantUpAndRunning(65),
    TVCmdRemoteDragDrop(66),
    TVCmdNewMonitorStream(67),
    TVCmdSemanticDesktopInfo(68),
    /**
     * Id 69 has no constant, so from here on ordinal and id differ: TVCmdPrint has ordinal 69 but
     * id 70.
     */
    TVCmdPrint(70),
    TVCmdTouch(71),
    TVCmdControlMode(72),
    TVCmdRemoteAudioData(73),
    TVCmdInitRemoteAudio(74),
    TVCmdCombinedCommands(75),
    TVCmdBlackWhitelistCheckRemote(76),
    TVCmdKeyVideoActive(77),
    TVCmdUIControlEvent(78),
    TVCmdSessionRecordingForceReinit(79),
    TVCmdAutoLockWorkstation(80),
    TVCmdConfirmSessionRecording(81),
    /**
     * Id 82 has no constant either, so TVCmdDesktopPanelChange has ordinal 81 and id 83; never use
     * ordinal() as the wire id.
     */
    TVCmdDesktopPanelChange(83),
    TVCmdVoIP_Init_Receiver(84),
    TVCmdVoIP_Stream_Data(85),
    TVCmdVoIP_Control_ResetReceiver(86),
    TVCmdVoIP_Control_SendingPause(87),
    TVCmdCloudStorage_FileInfosContainer(88),
    TVCmdCloudStorage_FileInfo(89),
    TVCmdAuthenticatePublicKey(90),
    TVCmdClientCapability(91);


    /**
     * Shared by every fromWireId call; it is set only in the static block below.
     */
    private final static ByteEnumMap<TVCommand> lookup;
    private final byte _id;

    /**
     * static constructor
     */
    static {
        // Enum constants are created before this block runs, so the map is built from the full
        // set. TVCmdEmpty goes in as the second argument.
        lookup = new ByteEnumMap<>(TVCommand.class, TVCommand.TVCmdEmpty);
    }

    /**
     * creates en Enum with id
     *
     * @param id
     */
    TVCommand(int id) {
        // The highest id, 91, fits in a signed byte; any id above 127 would wrap to a negative
        // value.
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
    public static TVCommand fromWireId(final byte mapId) {
        // The lookup goes through the map and never scans values(), so the gaps at 69 and 82 do
        // not shift any result.
        return lookup.get(mapId);
    }
}
