package app.auth;

import android.os.SystemClock;

import login.AuthProvider;

/**
 * Returns a fixed token after a one second delay.
 */
public final class               AuthTokenSource implements AuthProvider {
  public static final AuthTokenSource instance = new AuthTokenSource();

  @Override
  public AuthToken requestToken() {
    // Blocks the calling thread for one second and ignores interrupts.
    SystemClock.sleep(1000);
    return new AuthToken("user auth token");
  }
}
