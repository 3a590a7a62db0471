/*
 * Runs under AppTest's setup, so the server is up and the token cleared before launch. start
 * advances the looper in 100 ms steps until any activity is started, builds it through reflection
 * on the intent's class name and prints it. print walks the shown view tree depth first, in child
 * order.
 */
package com.tg.hebrons;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tg.hebrons.Activity.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The host's part for the README's start command (not a test): with the stand-in server running, it
 * launches SplashScreen, lets its delayed launch run, opens the activity it starts and prints that
 * screen's name and visible texts.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        final Intent[] started = new Intent[1];
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Unlike waitForStart, this accepts the first intent even when it has no component;
            // getComponent below then returns null and the call throws.
            return (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        // asSubclass throws ClassCastException when the started class is not an Activity.
        Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, started[0]).setup().get();
        System.out.println("Screen: " + type.getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when the view or any of its ancestors is not visible, so whole hidden
        // subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their texts print as well; hints are not
        // printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
