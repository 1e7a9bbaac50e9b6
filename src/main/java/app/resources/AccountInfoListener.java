/*
 * Receives the result of an account info request: two strings, or failure.
 */
package app.resources;

public interface AccountInfoListener {
  void onAccountInfo(String name, String email);
  void onFailure();
}
