/*
 * Declares one call that yields an AuthToken, a holder whose token string is never checked for
 * null.
 */
package login;

/**
 * Provides the user auth token.
 */
public interface AuthProvider {
  AuthToken requestToken();

  /**
   * The token string an AuthProvider hands back.
   */
  final class AuthToken {
    public final String token;

    public AuthToken(String token) {
      this.token = token;
    }
  }
}
