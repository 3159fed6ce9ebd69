/*
 * Loading view model with no fields and a shared instance.
 */
package app.auth;

public final class UserAuthLoadingViewModel extends UserAuthViewModel {
  public static final UserAuthLoadingViewModel instance = new UserAuthLoadingViewModel();

  public UserAuthLoadingViewModel() { 
    super(null);
  }
}
