/*
 * Checks the push path from broadcast to posted notification. push sends a broadcast with the C2DM
 * receive action, expects GCMNotificationIntentService to be started, and then runs that service's
 * onHandleIntent by hand on its own thread. It waits for exactly one notification and checks that
 * the notification's tap intent opens SplashScreen. The two tests check the text taken from the
 * title extra, and that an image URL served by BackendServer yields a picture.
 */
package com.tg.hebrons.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.tg.hebrons.Activity.SplashScreen;
import com.tg.hebrons.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

public class PushNotificationTest extends AppTest {

    /** Broadcasts the push, runs the service the receiver starts and returns the notification it posts. */
    private static Notification push(Intent push) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push.setAction("com.google.android.c2dm.intent.RECEIVE"));
        // Delivers the broadcast to the receivers on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Removes the started service intent from the queue; if no service was started, the next
        // line throws on null.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GCMNotificationIntentService.class.getName(), started.getComponent().getClassName());
        // create runs only onCreate; onHandleIntent is called by hand below.
        GCMNotificationIntentService service = Robolectric.buildIntentService(GCMNotificationIntentService.class, started).create().get();
        // A message waits three times 5 s; an interrupt cuts each wait short, as the service allows.
        Thread worker = new Thread(() -> service.onHandleIntent(started));
        worker.start();
        // Interrupts again every 50 ms until the worker ends, since one interrupt shortens only
        // the wait it lands in.
        while (worker.isAlive()) {
            worker.interrupt();
            worker.join(50);
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The count must be exactly 1, so a second notification would make this time out.
        waitFor(() -> shadowOf(manager).size() == 1);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(SplashScreen.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        return posted;
    }

    @Test
    public void plainPushPostsItsNotification() throws Exception {
        Notification posted = push(new Intent().putExtra("title", "Seats left on S101"));
        // The title extra appears as the notification's text (EXTRA_TEXT), not its title.
        assertEquals("Seats left on S101", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void pushWithImagePostsTheServersPicture() throws Exception {
        Notification posted = push(new Intent().putExtra("title", "Weekend offer")
                .putExtra("image", BackendServer.baseUrl() + "/static/push/offer.png"));
        // EXTRA_PICTURE is where the big-picture style keeps its bitmap, so non-null means the
        // image at the server URL was fetched.
        assertNotNull(posted.extras.getParcelable(Notification.EXTRA_PICTURE));
    }
}
