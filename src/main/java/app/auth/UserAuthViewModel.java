package app.auth;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A view model for user authentication.
 */
public abstract class UserAuthViewModel {

  public UserAuthViewModel() {
    super();
  }

  /**
   * The marker is ignored. Subclasses pass null to reach this.
   */
  public UserAuthViewModel(DefaultConstructorMarker marker) {
    this();
  }
}
