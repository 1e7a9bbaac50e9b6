package app.resources;

/**
 * Represents the different reasons for the rejection of a connection.
 */
public enum ConnectionRejectReason {

  /**
   * Unknown reason for rejecting a connection.
   */
  Unknown(0),

  /**
   * Rejected because incoming connections are not allowed or blocked.
   */
  NoIncomingOrBlocked(1),

  /**
   * Rejected because no LAN connection is possible.
   */
  NoLanConnection(2),

  /**
   * Rejected because the partner is on the black list.
   */
  BlackListed(3),

  /**
   * Rejected by SmartAccess.
   */
  SmartAccessRejected(4),

  /**
   * Presentation rejected by SmartAccess.
   */
  SmartAccessPresentationRejected(5),

  /**
   * Rejected because the client is not visible.
   */
  TVnotVisible(6),

  /**
   * Rejected because of a version incompatibility.
   */
  VersionIncompatible(7),

  /**
   * Rejected because of a hosted meeting.
   */
  HostedMeeting(8),

  /**
   * Rejected because the connection mode is not supported.
   */
  ConnectionModeNotSupported(9),

  /**
   * Rejected because multiple connections are not supported.
   */
  MultipleConnectionsNotSupported(10),

  /**
   * Rejected because a license is required.
   */
  LicenseRequired(11),

  /**
   * Rejected by access control.
   */
  AccessControlDenied(12),

  /**
   * Rejected because the verification of the buddy account failed.
   */
  BuddyAccountVerificationFailed(13);

  private final int code;

  private ConnectionRejectReason(int code) {
    this.code = code;
  }

  /**
   * Gets the code associated with this reason.
   */
  public final int getCode() {
    return code;
  }
}
