/*
 * Checks that one invoke calls the gateway exactly once and returns Unit, whatever argument it is
 * given.
 */
package app.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import org.junit.Test;

public class LogoutInteractorTest {

    @Test
    public void invokeLogsOutThroughTheGatewayOnce() {
        AtomicInteger logouts = new AtomicInteger();
        // The counter records each gateway call.
        LogoutInteractor interactor = new LogoutInteractor(logouts::incrementAndGet);

        assertSame(Unit.INSTANCE, interactor.invoke(new Object()));
        assertEquals(1, logouts.get());
    }

}
