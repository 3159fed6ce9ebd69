/*
 * Converts an auth output into the matching view model: a success output becomes a new success
 * model with its user, a no-user output the shared no-user instance.
 */
package app.auth;

import login.AuthNoUserOutput;
import login.AuthOutput;
import login.AuthSuccessOutput;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * Maps user to view model.
 */
public final class UserAuthViewModelMapper implements Function1<AuthOutput, UserAuthViewModel> {
  public UserAuthViewModelMapper() {
    super();
  }

  @Override
  public UserAuthViewModel invoke(AuthOutput outputModel) {
    if (outputModel instanceof AuthSuccessOutput) {
      return new UserAuthSuccessViewModel(
        ((AuthSuccessOutput)outputModel).user
      );
    } else if (outputModel instanceof AuthNoUserOutput) {
      return UserAuthNoUserViewModel.instance;
    } else {
      // Any other output type, or null since instanceof is false for it, throws here.
      throw new NoWhenBranchMatchedException();
    }
  }
}
