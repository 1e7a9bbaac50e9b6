/*
 * Key-based credentials: passing a null password selects auth type 2, so isValid depends on the
 * supplied IV and key.
 */
package app.resources;

public class KeyedCredentials extends AuthCredentials {
  public final int keyType;

  public KeyedCredentials(String accountName, int keyType, byte[] sessionIv, byte[] sessionKey) {
    super(accountName, null);
    this.keyType = keyType;

    setSessionIv(sessionIv);
    setSessionKey(sessionKey);
  }
}
