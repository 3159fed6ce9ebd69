/*
 * Exercises the user auth pieces under Robolectric. It covers a controller whose requestToken
 * prompts through a callback, then blocks on its semaphore until the test releases it. It also
 * covers the token source's one-second delay and the mappers from outputs and exceptions to view
 * models.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import login.AuthNoUserOutput;
import login.AuthOutput;
import login.AuthProvider.AuthToken;
import login.AuthSuccessOutput;
import model.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
  /**
   * Starts requestToken on a worker and polls every 5 ms until a thread waits on the semaphore, so
   * assertions see the blocked state. It spins forever if requestToken never blocks.
   */
  private static FutureTask<AuthToken> requestTokenOnWorker(UserAuthController controller)
      throws InterruptedException {
    FutureTask<AuthToken> task = new FutureTask<>(controller::requestToken);
    new Thread(task).start();
    while (!controller.semaphore.hasQueuedThreads()) {
      Thread.sleep(5);
    }
    return task;
  }

  @Test
  public void controllerPromptsWithTheClientIdAndReturnsTheTokenOnceReleased() throws Exception {
    UserAuthController controller = new UserAuthController(
        run -> { run.invoke(); return Unit.INSTANCE; }, "client id");
    List<String> clientIds = new ArrayList<>();
    controller.callback = clientIds::add;

    FutureTask<AuthToken> task = requestTokenOnWorker(controller);
    // By the time the worker is blocked, the callback has already run once with the client id.
    assertEquals(List.of("client id"), clientIds);
    assertEquals(UserAuthController.UserAuthState.COLLECTING_USER, controller.state);
    controller.token = "user token";
    controller.semaphore.release();
    // The bounded get turns a missed release into a TimeoutException rather than a hung test.
    assertEquals("user token", task.get(5, TimeUnit.SECONDS).token);
  }

  @Test
  public void controllerWithoutCallbackStillBlocksAndGivesNullForNoToken() throws Exception {
    // An executor that throws proves nothing is posted when no callback is set.
    UserAuthController controller = new UserAuthController(
        run -> { throw new AssertionError("nothing to prompt"); }, "client id");

    FutureTask<AuthToken> task = requestTokenOnWorker(controller);
    assertEquals(UserAuthController.UserAuthState.HAS_TO_COLLECT_USER, controller.state);
    controller.semaphore.release();
    // With no token handed in, the released call gives null, not an AuthToken.
    assertNull(task.get(5, TimeUnit.SECONDS));
  }

  @Test
  public void tokenSourceGivesItsTokenAfterOneSecond() {
    long start = SystemClock.uptimeMillis();
    assertEquals("user auth token", AuthTokenSource.instance.requestToken().token);
    // The exact 1000 relies on Robolectric's simulated clock, which moves only when code advances
    // it, not with real time.
    assertEquals(1000, SystemClock.uptimeMillis() - start);
  }

  @Test(expected = NoWhenBranchMatchedException.class)
  public void mapperMapsEachOutputAndRefusesAnUnknownOne() {
    UserAuthViewModelMapper mapper = new UserAuthViewModelMapper();
    User user = new User("ann");
    assertEquals(new UserAuthSuccessViewModel(user), mapper.invoke(new AuthSuccessOutput(user)));
    assertSame(UserAuthNoUserViewModel.instance, mapper.invoke(new AuthNoUserOutput()));
    // The expected exception must come from this last call; a failed assert above would raise
    // AssertionError and fail the test.
    mapper.invoke(new AuthOutput() { });
  }

  @Test
  public void exceptionMapperShowsThePresentedText() {
    ExceptionToErrorMapper mapper = new ExceptionToErrorMapper(e -> "Failed: " + e.getMessage());
    assertEquals(new UserAuthFailViewModel("Failed: offline"),
        mapper.invoke(new IllegalStateException("offline")));
  }
}
