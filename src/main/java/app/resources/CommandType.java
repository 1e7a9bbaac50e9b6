/*
 * Enumerates command families, each with a one-byte code from 0 to 48, and maps a received byte
 * back to its family. The mapping goes through a ByteEnumMap that is built once from all the
 * constants, with CC_Undefined passed to it.
 */
package app.resources;

/**
 * Identifies the family of a command.
 */
public enum CommandType implements ByteKeyed {
  CC_Undefined(0),
  ControlCommand(1),
  SessionCommand(2),
  BuddyCommand(3),
  TVCommand(4),
  ServerCommand(5),
  MeetingCommand(6),
  RouterCommand(7),
  MeetingAuthenticationCommand(8),
  CongestionControlCommand(9),
  MasterResponse(10),
  RouterControlCommand(11),
  RemoteSupport(12),
  WakeUpCommand(13),
  ManagedDeviceCommand(14),
  SecureNetworkCommand(15),
  StructuredData(16),
  StructuredDataInternal(17),
  RemoteManagementCommand(18),
  ProviderCommand(19),
  AsyncMessageCommand(20),
  InstantSupportCommand(21),
  ProviderNotificationCommand(22),
  RemoteSettingsCommand(23),
  ContactSuggestionsCommand(24),
  ChatCommand(25),
  BuddyProviderCommand(26),
  ScamBlockerCommand(27),
  AntiMalwareCommand(28),
  LinuxCommand(29),
  AvatarServiceCommand(30),
  AccountStorageCommand(31),
  ChatHistoryCommand(32),
  InternalServicesCommand(33),
  DiscoveryCommand(34),
  StatisticsCommand(35),
  MainConfigurationCommand(36),
  ConfigurationCommand(37),
  PushNotificationCommand(38),
  LicenseCommand(39),
  DataTransceiverCommand(40),
  BackupCommand(41),
  CustomModulesProviderCommand(42),
  OEMApiCommand(43),
  AbuseDetectionCommand(44),
  SipPinCommand(45),
  IdentityCommand(46),
  LicenseMessagesCommand(47),
  SessionReportsProviderCommand(48);

  /**
   * Static field initializers in an enum run after all constants exist, so the map can see every
   * code.
   */
  private static final ByteEnumMap<CommandType> LOOKUP = new ByteEnumMap<>(CommandType.class, CC_Undefined);

  private final byte code;

  private CommandType(int code) {
    // Every code from 0 to 48 fits in a byte without changing its value.
    this.code = (byte) code;
  }

  @Override
  public final byte getValue() {
    return code;
  }

  /**
   * The lookup is delegated entirely to LOOKUP.
   */
  public static CommandType fromCode(byte code) {
    return LOOKUP.get(code);
  }
}
