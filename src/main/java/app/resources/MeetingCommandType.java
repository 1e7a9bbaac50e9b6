/*
 * Meeting command types keyed by one-byte codes 0 to 20. fromCode maps a received byte back
 * through a ByteEnumMap built over all the constants, with MeetingCmdEmpty passed in alongside the
 * class.
 */
package app.resources;

public enum MeetingCommandType
  implements ByteKeyed
{
  MeetingCmdEmpty(0), MeetingRegisterStream(1), MeetingCloseStream(2), MeetingSubscribeStream(3),
  MeetingAddParticipant(4), MeetingRemoveParticipant(5), MeetingSwitchRole(6), MeetingCommitControl(7),
  MeetingChangeRoleValue(8), MeetingEndSession(9), MeetingRestartCachedStream(10), MeetingPMCommand(11),
  MeetingConnect(12), MeetingPMSynchronizationComplete(13), MeetingResetCachedStream(14),
  MeetingLicenseLimitReached(15), MeetingAccessControl(16), MeetingInteractionDefaults(17),
  MeetingRequestPresenterHandover(18), MeetingPseudoRouterRemovePartner(19), MeetingStreamGroupLimits(20);
  
  /**
   * Enum constants are initialized before other static fields, so every constant exists when this
   * map is built.
   */
  private static final ByteEnumMap<MeetingCommandType> lookup = new ByteEnumMap<>(MeetingCommandType.class, MeetingCmdEmpty);
  
  private MeetingCommandType(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public byte getValue()
  {
    return code;
  }
  
  public static MeetingCommandType fromCode(byte value)
  {
    return lookup.get(value);
  }
  
  /**
   * Not final, but it is assigned only in the constructor.
   */
  private byte code;
}
