/*
 * Supplies an auth token by asking the user. requestToken marks that a user must be collected,
 * schedules a ClientIdRequest on the UI executor when a callback is set, then blocks on a
 * zero-permit semaphore. Another thread has to set token and release a permit, and the stored
 * token, or null if none, becomes the result.
 */
package app.auth;

import login.AuthProvider;

import java.util.concurrent.Semaphore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Collects auth token from user.
 */
public final     class UserAuthController implements AuthProvider {
  public final Function1<Function0<Unit>, Unit> uiExecutor;
  public final String                   authCenterClientId;
  public final Semaphore                semaphore;
  public       String                   token;
  /**
   * Must be set before requestToken for a UI request to be made and the state to reach
   * COLLECTING_USER; when null the call still blocks.
   */
  public       TokenCallback            callback;
  public       UserAuthState            state;

  @Override
  public AuthToken requestToken() {
    try {
      state = UserAuthState.HAS_TO_COLLECT_USER;
      TokenCallback providedCallback = this.callback;
      if ((providedCallback) != null) {
        uiExecutor.invoke(new ClientIdRequest(this, providedCallback));
        state = UserAuthState.COLLECTING_USER;
      }
      // Blocks until another thread releases the semaphore.
      semaphore.acquire();
      String userToken = token;
      if ((userToken) != null) {
        return new AuthToken(userToken);
      } else {
        // A release with no token set yields null rather than an AuthToken.
        return null;
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  public UserAuthController(
      Function1<? super Function0<Unit>, Unit> uiExecutor, String authCenterClientId
  ) {
    super();
    this.uiExecutor          = (Function1<Function0<Unit>, Unit>)uiExecutor;
    this.authCenterClientId  = authCenterClientId;
    // Zero permits, so each acquire waits for a matching release.
    this.semaphore           = new Semaphore(0);
    this.state               = UserAuthState.IDLE;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public interface   TokenCallback {
    void onToken(String clientId);
  }

  public   enum UserAuthState {
    HAS_TO_COLLECT_USER,
    COLLECTING_USER,
    IDLE;

    UserAuthState() {
    }
  }
}
