/*
 * Carries the authenticated User, which the mapper wraps in a success view model.
 */
package login;

import model.User;

/**
 * A user was authenticated.
 */
public final class AuthSuccessOutput implements AuthOutput {
  public final User user;

  public AuthSuccessOutput(User user) {
    this.user = user;
  }
}
