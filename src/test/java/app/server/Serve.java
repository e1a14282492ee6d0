/*
 * Keeps ServerService running under Robolectric so the server can be used by hand outside a
 * device.
 */
package app.server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start here: ServerService under Robolectric until Ctrl-C; see README.
 */
@RunWith(RobolectricTestRunner.class)
public class Serve {

    @Test
    public void serve() throws InterruptedException {
        Robolectric.setupService(ServerService.class);
        // A thread joining itself never finishes, so this blocks until the test run is
        // interrupted.
        Thread.currentThread().join();
    }
}
