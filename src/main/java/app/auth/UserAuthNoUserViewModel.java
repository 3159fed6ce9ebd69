/*
 * View model for when no user is authenticated, with a shared instance.
 */
package app.auth;

public final class UserAuthNoUserViewModel extends UserAuthViewModel {
  public static final UserAuthNoUserViewModel instance = new UserAuthNoUserViewModel();

  public UserAuthNoUserViewModel() { 
    super(null);
  }
}
