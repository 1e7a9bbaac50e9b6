package app.resources;

/**
 * Class to store the credentials for a connection based on a session token.
 *
 * @see ConnectionCredentials
 */
public class SessionTokenCredentials extends ConnectionCredentials {
  /**
   * The expiry time of the session token; 0 means not set.
   */
  public long expiryTime;

  @Override
  public boolean isValid() {
    return expiryTime != 0 && super.isValid();
  }

  /**
   * Creates credentials without username and password.
   */
  protected SessionTokenCredentials() {
    super(null, null);
  }
}
