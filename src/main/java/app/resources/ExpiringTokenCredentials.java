package app.resources;

/**
 * Class to store the credentials for a connection based on an expiring token.
 *
 * @see ConnectionCredentials
 */
public class ExpiringTokenCredentials extends ConnectionCredentials {
  /**
   * The expiry time of the token; 0 means not set.
   */
  public long expiryTime;

  /**
   * Indicates whether the token should be persistent.
   */
  public boolean isPersistent;

  public boolean viewOnly;

  @Override public boolean isValid() {
    return expiryTime != 0 && super.isValid();
  }

  /**
   * Creates credentials without username and password.
   */
  protected ExpiringTokenCredentials() {
    super(null, null);
  }
}
