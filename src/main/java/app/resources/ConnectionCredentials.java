package app.resources;

/**
 * Class to store the credentials for a connection.
 *
 * @see AuthCredentials<br/>
 * @see SessionTokenCredentials<br/>
 * @see ExpiringTokenCredentials
 */
public class ConnectionCredentials {

  public static final ConnectionCredentials EMPTY = new ConnectionCredentials("", "", "", "");

  /**
   * The username used for authentication.
   */
  public final String userName;

  /**
   * The password used for authentication.
   */
  public String password;

  public final String clientId;
  public final String clientSecret;

  public boolean useSecureChannel = false;

  public boolean isEncrypted = false;

  public String comment = "";

  protected ConnectionCredentials(String userName, String password, String clientID, String clientSecret) {
    this.userName = userName;
    this.password = password;
    this.clientId = clientID;
    this.clientSecret = clientSecret;
  }

  protected ConnectionCredentials(String userName, String password) {
    this(userName, password, null, null);
  }

  /**
   * @return True if the credentials are valid as they contain at least an username and a non-null password.
   */
  public boolean isValid() {
    return (!HelperFunctions.isNullOrEmpty(userName) && password != null);
  }
}
