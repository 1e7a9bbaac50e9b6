package app.resources;

/**
 * A list of all the different handshake message codes.
 */

public enum HandshakeMessageCode {
  None(0),
  IncompatibleVersion_Update(1),
  FTNoGUIIsRunning(2),
  IncomingBlockedMeetingRunning(3),
  IncompatibleMeetingVersion(4),
  VideoChat_Blocked(5),
  LicenseRequired(6),
  IncomingBlockedRemoteSupportRunning(7),
  FileTransferNotSupported(9),
  RequiredRSModuleNotSupported(10);

  private final int code;

  private HandshakeMessageCode(int code) {
    this.code = code;
  }

  /**
   * Gets the code of this message code.
   */
  public final int getCode() {
    return code;
  }

  /**
   * Gets the HandshakeMessageCode related to the given integer code,
   * or {@link #None} if there is none.
   * 
   * @param code
   *          The message code.
   */
  public static HandshakeMessageCode fromCode(int code) {
    for (HandshakeMessageCode messageCode : HandshakeMessageCode.values())
      if (messageCode.getCode() == code)
        return messageCode;
    return HandshakeMessageCode.None;
  }
}
