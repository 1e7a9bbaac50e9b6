package app.resources;

import com.ixnevan.teamviewerlib.authentication.AuthenticationMethodAdapter;

/**
 * Helper class for creating a specific type of {@link AuthenticationMethodAdapter}.
 */
public final class AuthenticationMethodFactory {
  public static AuthenticationMethodAdapter createAuthMethod(int authType, int password1, int password2,
      int participantID) {
    return new AuthenticationMethodAdapter(
        AuthenticationMethodAdapter.createNative(authType, password1, password2, participantID), null);
  }
}
