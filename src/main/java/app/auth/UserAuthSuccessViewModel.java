/*
 * Success view model holding the authenticated user, equal to another when both users are equal
 * under null-safe comparison.
 */
package app.auth;

import model.User;

import kotlin.jvm.internal.Intrinsics;

public final     class UserAuthSuccessViewModel extends UserAuthViewModel {
  public final User              user;

  public UserAuthSuccessViewModel(
      User user
  ) {
    super(null);
    this.user = user;
  }


  public boolean equals(Object other) {

    if ((this) != other) {
      return (other instanceof UserAuthSuccessViewModel) && Intrinsics.areEqual(
          user, (((UserAuthSuccessViewModel)other).user)
      );
    } else {
      return true;
    }

  }

  public int hashCode() {
    // A null user hashes to 0, consistent with equals treating two null users as equal.
    return (user) != null ? ((user).hashCode()) : 0;
  }

  public String toString() {
    return "UserAuthSuccessViewModel(user=" + (user) + ")";
  }
}
