/*
 * Tests the sliding side menu that is built from the side-menu table the splash fills. It opens
 * the menu from Homepage's bar, checks that each root entry starts its screen, and covers a nested
 * group whose children are plain rows or a further expandable list. homepage, openMenu and tap are
 * shared helpers that ProfileTest also calls. They reach the menu through the static headerView
 * and listView on SlidingMenuListFragmentBase, so they work only after a Homepage has built the
 * menu.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.AppTest;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.AIE_M_SIDEMENU;
import com.tg.sdk.Slidebar.SlidingMenuListFragmentBase;
import com.tg.sdk.database.SidemenuRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

public class SideMenuTest extends AppTest {

    /** Launches the app as a signed-in user (the splash writes the side-menu table) up to Homepage. */
    static Homepage homepage(String email) {
        // A stored email makes the splash continue to Homepage instead of Signin.
        Prefs.putString(ParamKeys.email, email);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitFor(() -> splash.routes.size() > 0);
        // After the routes arrive, two seconds of main-looper time pass so the splash's hand-off
        // to Homepage runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(Homepage.class);
    }

    /** Opens the menu from the header bar and returns the header's name text. */
    static String openMenu(Homepage homepage) {
        homepage.findViewById(R.id.sidemenu_bar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Fails at once if the bar click did not slide the menu in.
        assertTrue(homepage.slidingMenu.getSlidingMenu().isMenuShowing());
        return ((TextView) SlidingMenuListFragmentBase.headerView.findViewById(R.id.user_txt)).getText().toString();
    }

    /** Taps the side-menu entry with this text. */
    static void tap(String text) {
        // Group i is assumed to be child view i of the list, which holds only while every group is
        // on screen and no expanded children sit above it.
        ExpandableListView list = SlidingMenuListFragmentBase.listView;
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            if (list.getChildAt(i).<TextView>findViewById(R.id.row_title).getText().toString().equals(text)) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        // No group title matched, so the missing text is named in the failure.
        throw new AssertionError("no entry " + text);
    }

    @Test
    public void menuSlidesInAndOutAndEachEntryOpensItsScreen() {
        Homepage homepage = homepage("ravi@example.com");
        assertFalse(homepage.slidingMenu.getSlidingMenu().isMenuShowing());
        assertEquals("ravi", openMenu(homepage));
        // Each pair is a menu text and the simple class name of the Activity it must start. A tap
        // closes the menu, so the loop reopens it before each entry.
        String[][] entries = {{"Profile", "Profile"}, {"Book Ticket", "Homepage"}, {"My Bookings", "MyBookings"},
                {"Cancel Booking", "CancelBookings"}, {"About us", "AboutUs"}, {"Contact us", "ContactUs"},
                {"Terms & Condition", "TermsConditions"}, {"Logout", "Logout"}};
        for (String[] entry : entries) {
            if (!homepage.slidingMenu.getSlidingMenu().isMenuShowing()) {
                openMenu(homepage);
            }
            tap(entry[0]);
            // The started intent's component must name the expected screen.
            assertEquals("com.tg.hebrons.Activity." + entry[1], waitForStart().getComponent().getClassName());
            assertFalse(homepage.slidingMenu.getSlidingMenu().isMenuShowing());
        }
        // Exactly these eight root entries are in the menu, with none extra.
        assertEquals(entries.length, SlidingMenuListFragmentBase.listView.getExpandableListAdapter().getGroupCount());
    }

    /** A row of the side-menu table. */
    private static AIE_M_SIDEMENU row(int id, int parentId, int groupMenu, String text, String callProgram) {
        // Used below with parentId 0 for a root row and groupMenu 1 for a row that holds children,
        // as Help and Pages do.
        AIE_M_SIDEMENU row = new AIE_M_SIDEMENU();
        row.setId(id);
        row.setParent_id(parentId);
        row.setGroup_menu(groupMenu);
        row.setMenutext(text);
        row.setCall_program(callProgram);
        return row;
    }

    @Test
    @Config(qualifiers = "h1200dp") // the whole menu in view
    public void aGroupWithSubEntriesShowsThemAndOpensOnlyWhatExists() throws Exception {
        Prefs.putString(ParamKeys.email, "ravi@example.com");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // A group Help after the eight entries: FAQ names no screen, Pages holds two entries.
        new SidemenuRepository().insertSidemenus(Arrays.asList(row(20, 0, 1, "Help", null), row(21, 20, 0, "FAQ", null),
                row(22, 20, 1, "Pages", null), row(23, 22, 0, "About", "com.tg.hebrons.Activity.AboutUs"),
                row(24, 22, 0, "Old page", "com.tg.hebrons.Activity.OldPage")), splash);
        // Help follows the eight entries as group 8; expanding it puts FAQ at child view 9 and
        // Pages at child view 10, which the taps below rely on.
        waitFor(() -> splash.routes.size() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Homepage homepage = next(Homepage.class);
        openMenu(homepage);
        tap("Help");
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = SlidingMenuListFragmentBase.listView;
        // Clears earlier starts so the check after the FAQ tap sees only what that tap started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // FAQ has no call program, so the tap must start nothing.
        list.performItemClick(list.getChildAt(9), 9, 9); // FAQ
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Pages is a group inside a group, so it is drawn as its own ExpandableListView and must
        // not be wider than the outer list.
        ExpandableListView pages = (ExpandableListView) list.getChildAt(10);
        assertTrue(pages.getWidth() <= list.getWidth());
        // Expanding Pages puts About at child 1 and Old page at child 2 of its own list.
        pages.performItemClick(pages.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Old page names a screen class the test expects not to exist, so the tap must start
        // nothing.
        pages.getChildAt(2).performClick(); // Old page
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        pages.getChildAt(1).performClick(); // About
        assertEquals(AboutUs.class.getName(), waitForStart().getComponent().getClassName());

        // The list hands a recycled view of one child to another; here Pages' list to FAQ.
        View faq = list.getExpandableListAdapter().getChildView(8, 0, false, pages, list);
        // The adapter must not reuse Pages' list as FAQ's convertView; it gives a plain row whose
        // title is FAQ.
        assertFalse(faq instanceof ExpandableListView);
        assertEquals("FAQ", faq.<TextView>findViewById(R.id.row_title).getText().toString());
    }
}
