package app.resources;

/**
 * Class to store the credentials of a connection using a password or session keys.
 *
 * @see ConnectionCredentials
 */
public class AuthCredentials extends ConnectionCredentials {
  private final String hashedName;
  private final int authType;

  private byte[] sessionKey;
  private byte[] sessionIv;

  /**
   * Initialize the credentials
   *
   * @param userName The username
   * @param password The plain-text password. Leave null if none exists.
   */
  public AuthCredentials(String userName, String password) {
    super(userName, password);
    if (HelperFunctions.isNullOrEmpty(password))
      this.authType = 2; // control password

    else
      this.authType = 1; // password
    this.hashedName = SessionIdNormalizer.normalizeSessionId(userName);

  }

  /**
   * The normalized version of userName
   *
   * @return A normalized form of userName
   */
  public String getHashedName() {
    return hashedName;
  }

  /**
   * Get the type of authentication to be used along this normalized name.
   *
   * @return A combination of bit flags
   */
  public int getAuthType() {
    return authType;
  }

  /**
   * @return returns whether the AuthType is the simple password method.
   */
  public boolean isSimpleAuth() {
    return (authType & 1) == 1;
  }

  public void setSessionIv(byte[] value) {
    this.sessionIv = value;
  }

  public void setSessionKey(byte[] value) {
    this.sessionKey = value;
  }

  @Override
  public boolean isValid() {
    boolean valid;
    if (isSimpleAuth())
      valid = !HelperFunctions.isNullOrEmpty(hashedName) && super.isValid();
    else
      valid = !HelperFunctions.isNullOrEmpty(hashedName)
          && !HelperFunctions.isNullOrEmpty(userName)
          && sessionKey != null && sessionIv != null;

    return valid;
  }
}
