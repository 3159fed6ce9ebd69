/*
 * Zero-argument task that, when run, hands the controller's auth center client id to a token
 * callback; UserAuthController builds one and gives it to its UI executor.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the auth center client id to the callback.
 */
public final     class ClientIdRequest extends Lambda implements Function0 {
  public final UserAuthController             controller;
  public final UserAuthController.TokenCallback callback;

  @Override
  public Unit invoke() {
    callback.onToken(controller.authCenterClientId);
    return Unit.INSTANCE;
  }

  public ClientIdRequest(
      UserAuthController controller, UserAuthController.TokenCallback callback
  ) {
    // Lambda arity 0 matches the Function0 signature.
    super(0);
    this.controller = controller;
    this.callback   = callback;
  }
}
