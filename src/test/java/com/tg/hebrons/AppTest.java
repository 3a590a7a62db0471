/*
 * Base class for the app tests. Before each test it starts BackendServer, retrying while the port
 * is taken, resets the server and clears the stored access token. After each test it releases the
 * database helper. Subclasses click through real activities and then wait for results with three
 * helpers: next calls waitForStart, which polls through waitFor, and waitFor runs the main looper
 * so that replies and started activities posted there actually arrive.
 */
package com.tg.hebrons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tg.sdk.config.PrefKeys;
import com.tg.sdk.database.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs the app against the stand-in server, started once and reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws InterruptedException {
        // Another build's tests may hold the port for a while: wait for it.
        for (int attempt = 0; ; attempt++) {
            try {
                // A failed start shows up as UncheckedIOException. The loop retries once a second,
                // so the 901st failed try is rethrown after about 900 s of sleeping.
                BackendServer.start();
                break;
            } catch (UncheckedIOException e) {
                if (attempt == 900) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
        // The reset runs before every test, even when the server was already up, so each test
        // begins from the server's reset state.
        BackendServer.reset();
        // accessToken is a static field, so without this a token from one test would carry into
        // the next.
        PrefKeys.accessToken = "";
    }

    @After
    public void closeDatabase() {
        // @After runs whether the test passed or failed, so the helper is released either way.
        DatabaseHelper.releaseHelper();
    }

    /** Replies arrive on Volley's threads and are handed to the main looper: run it until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time. A condition that already holds returns after one idle,
        // with no sleep.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs only main-looper tasks that are already due; callbacks that other threads
            // post to the main looper run here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // fail throws AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt is wrapped in an error so that callers need no throws clause.
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next screen the app starts; requests with no target screen (permissions) are passed over. */
    protected static Intent waitForStart() {
        // A one-element array because the lambda cannot assign a local variable.
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent from the queue. An intent with no component
        // fails the test but is still consumed, so the next pass looks at the following intent.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        return started[0];
    }

    /** Waits for the next activity the app starts, checks its class and builds it from that intent. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = waitForStart();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the started intent so that its extras reach it; setup takes
        // it through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
