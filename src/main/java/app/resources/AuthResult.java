package app.resources;

/** Enum class representing the different types of Authentication return results. */
public enum AuthResult {
  /** The authentication failed or was cancelled. */
  AuthCancelledOrError(0),
  /** The authentication was denied. */
  AuthDenied(1),
  /** The authentication was successful. */
  AuthOk(2),
  /** The server was restarted. */
  ServerWasRestarted(3),
  /** Restarting elevated failed. */
  RestartElevatedFailed(4),
  /** The server was restarted; a notification is awaited. */
  ServerWasRestarted_WaitForNotification(5),
  /** The authentication is still in progress. */
  AuthInProgress(6),
  /** The authentication has been denied due to the used auth type. */
  AuthTypeDenied(7);

  private final int value;

  private AuthResult(int value) {
    this.value = value;
  }

  /**
   * Get the type from the passed integer value.
   *
   * @param nVal
   *     The value which has an equivalent enum type.
   * @return The type of the enum entry.
   */
  public static AuthResult fromCode(int nVal) {
    for (AuthResult val : AuthResult.values()) {
      if (val.value == nVal)
        return val;
    }
    throw new IllegalArgumentException("Invalid value.");
  }
}
