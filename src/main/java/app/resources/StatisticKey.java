/*
 * Lists every statistic the client can report. Each key carries a numeric id, a sessionScoped flag
 * and a StatisticValueType storage tag. StatisticManager and StatisticChangeListener pass the
 * constants to InterProcessGUIConnector, and getId exposes the numeric id. Ids run from 0 to 128
 * without gaps, in declaration order.
 */
package app.resources;

public enum StatisticKey {

    /**
     * Ids match ordinals: ActionID is 0 and each following constant is one higher, ending at 128.
     * A new key therefore belongs at the end with id 129. Because ids are explicit, reordering
     * keeps each id but breaks that match.
     */
    ActionID(0, true, StatisticValueType.value_int),
    /**
     * collectStatistics sets it from the client id, and StatisticChangeListener sets it again
     * whenever the registered client id setting changes.
     */
    DynGateID(1, false, StatisticValueType.value_int),
    /**
     * collectStatistics sends fixed values here and in the next two keys: 13 and 0 as tinyint, and
     * build 7847 as int.
     */
    VersionMajor(2, false, StatisticValueType.value_tinyint),
    VersionMinor(3, false, StatisticValueType.value_tinyint),
    VersionBuild(4, false, StatisticValueType.value_int),
    Edition(5, false, StatisticValueType.value_tinyint),
    LicenseType(6, false, StatisticValueType.value_int),
    TVLanguage(7, false, StatisticValueType.value_varchar10),
    /**
     * Receives the first two characters of the default locale's language, or an empty string when
     * the language is missing or shorter than two characters.
     */
    WindowsLanguage(8, false, StatisticValueType.value_varchar10),
    /**
     * The char2 type matches collectStatistics, which cuts the locale country to two characters;
     * for a country shorter than two characters, it sends an empty string instead.
     */
    WindowsCountry(9, false, StatisticValueType.value_char2),
    /**
     * collectStatistics fills it from the OS version held in the settings.
     */
    WindowsVersion(10, false, StatisticValueType.value_int),
    UserIsAdministrator(11, false, StatisticValueType.value_bit),
    NumberOfMonitors(12, false, StatisticValueType.value_tinyint),
    VPNInstalled(13, false, StatisticValueType.value_bit),
    ListenOnPort80(14, false, StatisticValueType.value_bit),
    ListenOnPort5938(15, false, StatisticValueType.value_bit),
    ProxySettings(16, false, StatisticValueType.value_tinyint),
    BuddyListLoggedIn(17, false, StatisticValueType.value_bit),
    BuddyListAutologin(18, false, StatisticValueType.value_bit),
    AutoStartAsService(19, false, StatisticValueType.value_bit),
    MinimizeToTray(20, false, StatisticValueType.value_bit),
    PermanentPassword(21, false, StatisticValueType.value_bit),
    PasswordStrength(22, false, StatisticValueType.value_tinyint),
    OptionsOnlyAdmin(23, false, StatisticValueType.value_bit),
    BuddyChatUsed(24, false, StatisticValueType.value_bit),
    BlacklistUsed(25, false, StatisticValueType.value_bit),
    WhitelistUsed(26, false, StatisticValueType.value_bit),
    QuickButtonDisabled(27, false, StatisticValueType.value_bit),
    AccessControlOutgoing(28, false, StatisticValueType.value_tinyint),
    AccessControlIncoming(29, false, StatisticValueType.value_tinyint),
    DisplayNameUsed(30, false, StatisticValueType.value_bit),
    AliasesForIDs(31, false, StatisticValueType.value_bit),
    /**
     * From here the second argument is mostly true, marking session-scoped keys; the earlier block
     * is all false except ActionID.
     */
    SessionType(32, true, StatisticValueType.value_tinyint),
    ConnectionType(33, true, StatisticValueType.value_tinyint),
    TimeoutSecs(34, true, StatisticValueType.value_int),
    ConnectionDuration(35, true, StatisticValueType.value_int),
    ConnectionSmartAccess(36, true, StatisticValueType.value_bit),
    ConnectionQuickButton(37, true, StatisticValueType.value_bit),
    VPNUsed(38, true, StatisticValueType.value_bit),
    SessionRecorded(39, true, StatisticValueType.value_bit),
    SessionChatUsed(40, true, StatisticValueType.value_bit),
    WhiteboardUsed(41, true, StatisticValueType.value_bit),
    CtrlAltDelUsed(42, true, StatisticValueType.value_bit),
    RemoteSystemInfoUsed(43, true, StatisticValueType.value_bit),
    RemoteResolutionChanged(44, true, StatisticValueType.value_bit),
    RemoteRebootUsed(45, true, StatisticValueType.value_bit),
    RemoteLogoffUsed(46, true, StatisticValueType.value_bit),
    RemoteUpdateUsed(47, true, StatisticValueType.value_bit),
    RemoteSafeRebootUsed(48, true, StatisticValueType.value_bit),
    DirectionWasChanged(49, true, StatisticValueType.value_bit),
    FiletransferUsed(50, true, StatisticValueType.value_bit),
    PresentationPaused(51, true, StatisticValueType.value_bit),
    ConcurrentRCSessions(52, true, StatisticValueType.value_tinyint),
    ConcurrentPRSessions(53, true, StatisticValueType.value_tinyint),
    IsWebConnector(54, true, StatisticValueType.value_bit),
    SingleWindowSelected(55, true, StatisticValueType.value_bit),
    WindowsAuthUsed(56, true, StatisticValueType.value_bit),
    QualityMode(57, true, StatisticValueType.value_tinyint),
    ClientScaling(58, true, StatisticValueType.value_tinyint),
    AmazonDemo(59, true, StatisticValueType.value_bit),
    EnableInputInPres(60, true, StatisticValueType.value_bit),
    DesktopNotAvailable(61, true, StatisticValueType.value_bit),
    ConnectDeniedInvisible(62, true, StatisticValueType.value_bit),
    ConnectDeniedWrongVersion(63, true, StatisticValueType.value_bit),
    VoipSent(64, true, StatisticValueType.value_bit),
    VideoSent(65, true, StatisticValueType.value_bit),
    TelConPinRequest(66, true, StatisticValueType.value_bit),
    /**
     * True and false flags mix from here on, so each new key must set its own scope.
     */
    AppSelSetInOptions(67, false, StatisticValueType.value_bit),
    AppSelUsedInSession(68, true, StatisticValueType.value_bit),
    ServerControlShown(69, true, StatisticValueType.value_bit),
    VideoCamIsPresent(70, false, StatisticValueType.value_bit),
    SpeakersPresent(71, false, StatisticValueType.value_bit),
    MicrophonePresent(72, false, StatisticValueType.value_bit),
    MultiUserSupport(73, false, StatisticValueType.value_bit),
    ListenOnPort443(74, false, StatisticValueType.value_bit),
    /**
     * This is the first smallint key. The type is only a tag: setNumericStatistic takes any long
     * and does not consult it.
     */
    ReconnectsPerformed(75, true, StatisticValueType.value_smallint),
    EndSessionReason(76, true, StatisticValueType.value_tinyint),
    SessionGracefullyClosed(77, true, StatisticValueType.value_bit),
    LockWorkStation(78, true, StatisticValueType.value_bit),
    ListenPort80Deactivated(79, false, StatisticValueType.value_bit),
    DragNDropFiletransfer(80, true, StatisticValueType.value_bit),
    AddPartnerButtonUsed(81, false, StatisticValueType.value_bit),
    KAConnectionMode(82, false, StatisticValueType.value_tinyint),
    CQSWithAccount(83, false, StatisticValueType.value_bit),
    CQSWithDisclamer(84, false, StatisticValueType.value_bit),
    BlackWhitelistAccounts(85, false, StatisticValueType.value_bit),
    MonitorDriverInstalled(86, false, StatisticValueType.value_bit),
    OptionsPasswordSafe(87, false, StatisticValueType.value_bit),
    ProxyFoundInPAC(88, false, StatisticValueType.value_bit),
    ChatToMachineDisabled(89, false, StatisticValueType.value_bit),
    ChatToMachineUsed(90, false, StatisticValueType.value_bit),
    RemoteRebootReconnect(91, true, StatisticValueType.value_bit),
    RemoteAccessWizardUsed(92, false, StatisticValueType.value_bit),
    RemoteAccessWizardAccountCreated(93, false, StatisticValueType.value_bit),
    RemoteAccessWizardAccountCreatedVia(94, false, StatisticValueType.value_tinyint),
    RemoteAccessWizardAddedComputerToAccount(95, false, StatisticValueType.value_bit),
    PreferredConnectionMode(96, false, StatisticValueType.value_tinyint),
    UseOldPresentationMode(97, false, StatisticValueType.value_bit),
    UDPLocalNAT(98, true, StatisticValueType.value_tinyint),
    UDPRemoteNAT(99, true, StatisticValueType.value_tinyint),
    UDPPingVersion(100, true, StatisticValueType.value_tinyint),
    UDPExternalPort(101, true, StatisticValueType.value_smallint),
    /**
     * collectStatistics sends the real screen resolution's x here and its y in LocalScreenHeight.
     */
    LocalScreenWidth(102, false, StatisticValueType.value_smallint),
    LocalScreenHeight(103, false, StatisticValueType.value_smallint),
    /**
     * Holds Build.MODEL as a string of the long text type.
     */
    AndroidModel(104, false, StatisticValueType.value_varchar1000),
    UseUDP(105, true, StatisticValueType.value_bit),
    UDPoverLAN(106, true, StatisticValueType.value_bit),
    /**
     * Session values like this one use value_int, while Latency and the UDP port use the narrower
     * smallint.
     */
    BandWidth(107, true, StatisticValueType.value_int),
    Latency(108, true, StatisticValueType.value_smallint),
    Platform(109, false, StatisticValueType.value_varchar10),
    RDPSession(110, true, StatisticValueType.value_bit),
    OSType(111, false, StatisticValueType.value_tinyint),
    UDPHeartbeatLost(112, true, StatisticValueType.value_bit),
    PassiveConnectionType(113, true, StatisticValueType.value_tinyint),
    PresAutostart(114, false, StatisticValueType.value_bit),
    /**
     * A session-scoped string of the long text type, like the SDK keys that follow.
     */
    MachineIdentifier(115, true, StatisticValueType.value_varchar1000),
    MaxUDPPunches(116, true, StatisticValueType.value_tinyint),
    ScamBlockerResult(117, true, StatisticValueType.value_tinyint),
    SendFileNumberOfFiles(118, true, StatisticValueType.value_int),
    ClientTabsEnabled(119, false, StatisticValueType.value_bit),
    SdkSupportedAppIdentifier(120, true, StatisticValueType.value_varchar1000),
    SdkToken(121, true, StatisticValueType.value_varchar1000),
    SupporterAccountID(122, true, StatisticValueType.value_int),
    SdkVendorIdentifier(123, true, StatisticValueType.value_varchar1000),
    UdpReestablishmentAttempts(124, true, StatisticValueType.value_tinyint),
    UdpToRouterStatus(125, true, StatisticValueType.value_tinyint),
    /**
     * The three duration keys that close the list are all session-scoped ints.
     */
    RouterActiveDuration(126, true, StatisticValueType.value_int),
    UdpActiveDuration(127, true, StatisticValueType.value_int),
    /**
     * The last key, with id 128.
     */
    UdpToRouterActiveDuration(128, true, StatisticValueType.value_int);

    /**
     * The numeric id given as the first constructor argument and returned by getId.
     */
    private int id;
    /**
     * The second constructor argument; true marks the key as session scoped.
     */
    private boolean sessionScoped;
    /**
     * The storage type tag. Callers keep values within it themselves, as collectStatistics does by
     * trimming WindowsCountry to two characters.
     */
    private StatisticValueType valueType;

    StatisticKey(int id, boolean sessionScoped, StatisticValueType valueType) {
        this.id = id;
        this.sessionScoped = sessionScoped;
        this.valueType = valueType;
    }

    /**
     * Returns the explicit id, which equals ordinal() for every constant.
     */
    public int getId() {
        return id;
    }
}
