package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.AppTest;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Slidebar.SlidingMenuListFragmentBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SideMenuTest extends AppTest {

    /** Launches the app as a signed-in user (the splash writes the side-menu table) up to Homepage. */
    static Homepage homepage(String email) {
        Prefs.putString(ParamKeys.email, email);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitFor(() -> splash.routes.size() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(Homepage.class);
    }

    /** Opens the menu from the header bar and returns the header's name text. */
    static String openMenu(Homepage homepage) {
        homepage.findViewById(R.id.sidemenu_bar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(homepage.slidingMenu.getSlidingMenu().isMenuShowing());
        return ((TextView) SlidingMenuListFragmentBase.headerView.findViewById(R.id.user_txt)).getText().toString();
    }

    /** Taps the side-menu entry with this text. */
    static void tap(String text) {
        ExpandableListView list = SlidingMenuListFragmentBase.listView;
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            if (list.getChildAt(i).<TextView>findViewById(R.id.row_title).getText().toString().equals(text)) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    @Test
    public void menuSlidesInAndOutAndEachEntryOpensItsScreen() {
        Homepage homepage = homepage("ravi@example.com");
        assertFalse(homepage.slidingMenu.getSlidingMenu().isMenuShowing());
        assertEquals("ravi", openMenu(homepage));
        String[][] entries = {{"Profile", "Profile"}, {"Book Ticket", "Homepage"}, {"My Bookings", "MyBookings"},
                {"Cancel Booking", "CancelBookings"}, {"About us", "AboutUs"}, {"Contact us", "ContactUs"},
                {"Terms & Condition", "TermsConditions"}, {"Logout", "Logout"}};
        for (String[] entry : entries) {
            if (!homepage.slidingMenu.getSlidingMenu().isMenuShowing()) {
                openMenu(homepage);
            }
            tap(entry[0]);
            assertEquals("com.tg.hebrons.Activity." + entry[1], waitForStart().getComponent().getClassName());
            assertFalse(homepage.slidingMenu.getSlidingMenu().isMenuShowing());
        }
        assertEquals(entries.length, SlidingMenuListFragmentBase.listView.getExpandableListAdapter().getGroupCount());
    }
}
