/*
 * Failure view model carrying error text, with value equality on that text.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final     class UserAuthFailViewModel extends UserAuthViewModel {
  public final CharSequence      error;

  public UserAuthFailViewModel(
      CharSequence error
  ) {
    // Null is the marker argument, which the base constructor ignores.
    super(null);
    this.error = error;
  }


  public boolean equals(Object other) {

    if ((this) != other) {
      // Null-safe comparison, so two instances with null errors are equal; hashCode gives 0 for
      // them.
      return (other instanceof UserAuthFailViewModel) && Intrinsics.areEqual(
          error, (((UserAuthFailViewModel)other).error)
      );
    } else {
      return true;
    }

  }

  public int hashCode() {
    return (error) != null ? ((error).hashCode()) : 0;
  }

  public String toString() {
    return "UserAuthFailViewModel(error=" + (error) + ")";
  }
}
