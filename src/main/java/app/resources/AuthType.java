package app.resources;

/** Class representing different AuthTypes */
public enum AuthType {
  /** Invalid Auth type. */
  Invalid(0),
  /** Authenticate with connection password. */
  Password(1),
  /** Authenticate with control password. */
  ControlPassword(2),
  /** Authenticate with meeting password. */
  MeetingPassword(3),
  /** Authenticate with reconnect token. */
  ReconnectToken(4),
  /** Authenticate with a token from login. */
  LoginToken(5),
  /** Authenticate with windows login credentials. */
  WindowsLogin(6),
  /** Authenticate with key pair. */
  PublicKey(7),
  /** Authenticate with nearby access. */
  NearbyAccess(8);

  private final int code;

  private AuthType(int code) {
    this.code = code;
  }

  /** Gets the code of the current Enum entry. */
  public final int getCode() {
    return code;
  }
}
