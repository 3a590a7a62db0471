/*
 * Exercises the search path that starts at Homepage. It picks and swaps stations, opens a date
 * picker bounded by the server's date, and runs the search that opens ListOfBuses and caches
 * trips. It also covers refusals that keep Homepage and Origin's filtered station list. Journey
 * helpers drive the widgets, BackendServer supplies the date, stations and trips, and rows reads
 * back list contents. Dates come from BackendServer.now(), not the device clock, because the
 * picker's minimum and the stored trip codes are checked against the server's day.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.tg.hebrons.AppTest;
import com.tg.hebrons.Journey;
import com.tg.hebrons.R;
import com.tg.sdk.busbooking.dao.TripRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

public class SearchTest extends AppTest {

    /**
     * Reads the view with textId from every adapter position through Journey.item, so the result
     * follows the adapter's order and covers all rows, not only the visible ones.
     */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((android.widget.TextView) Journey.item(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void pickersSwapAndDateSearchTheServersTrips() throws Exception {
        Homepage home = Journey.home();
        LocalDate today = BackendServer.now().toLocalDate(), day = today.plusDays(3);
        Journey.pickStation(home, true, "bang");
        Journey.pickStation(home, false, "chen");
        // change_img swaps the two fields, so Bangalore to Chennai becomes Chennai to Bangalore.
        home.findViewById(R.id.change_img).performClick();
        assertEquals("Chennai", Journey.text(home, R.id.from_edtxt));
        assertEquals("Bangalore", Journey.text(home, R.id.to_edtxt));

        home.findViewById(R.id.date_picker).performClick();
        // Idling lets the dialog fragment be added before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        CalendarDatePickerDialogFragment picker = (CalendarDatePickerDialogFragment)
                home.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_DATE_PICKER");
        // CalendarDay months are zero-based, hence getMonthValue() - 1: a server date in March
        // gives month 2.
        MonthAdapter.CalendarDay serverDay = new MonthAdapter.CalendarDay(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        assertEquals(0, picker.getMinDate().compareTo(serverDay));
        assertEquals(0, picker.getSelectedDay().compareTo(serverDay));
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getView().findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();
        // The date field shows only the two-digit day, so the 5th shows as "05".
        assertEquals(String.format("%02d", day.getDayOfMonth()), Journey.text(home, R.id.date_txt));

        home.findViewById(R.id.search_btn).performClick();
        ListOfBuses list = next(ListOfBuses.class);
        assertEquals(day.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy")), Journey.text(list, R.id.date_txt));
        assertEquals(Arrays.asList("A/C Sleeper Multiaxle", "Non A/C Semi Sleeper Pushback"),
                rows(list.findViewById(R.id.trip_recycleview), R.id.bus_name_txt));
        // The stored trip code joins the schedule code with the searched day in yyyyMMdd form,
        // which ties the cached trips to the date that was searched.
        assertEquals("S101-" + day.format(DateTimeFormatter.BASIC_ISO_DATE), new TripRepository().loadAllTrips(list).get(0).getTripCode());
    }

    /** Empty fields, the same station twice, an origin with no route, and a day with no service each keep Homepage with the code's message. */
    @Test
    public void searchRefusalsShowTheCodesMessages() {
        Homepage home = Journey.home();
        home.findViewById(R.id.search_btn).performClick();
        assertTrue(ShadowToast.showedToast("Please select From and To Stations"));
        Journey.pickStation(home, true, "Chennai");
        Journey.pickStation(home, false, "Chennai");
        home.findViewById(R.id.search_btn).performClick();
        assertTrue(ShadowToast.showedToast("From and To stations cannot be same"));
        Journey.pickStation(home, true, "Madurai");
        home.findViewById(R.id.search_btn).performClick();
        assertTrue(ShadowToast.showedToast("No Routes Found"));

        // Starts at tomorrow and steps forward to the first Tuesday, the day this test expects to
        // have no Chennai to Coimbatore service.
        LocalDate tuesday = BackendServer.now().toLocalDate().plusDays(1);
        while (tuesday.getDayOfWeek() != DayOfWeek.TUESDAY) {
            tuesday = tuesday.plusDays(1);
        }
        Journey.pickStation(home, true, "Chennai");
        Journey.pickStation(home, false, "Coimbatore");
        Journey.pickDate(home, tuesday);
        home.findViewById(R.id.search_btn).performClick();
        // The trip lookup is asynchronous, so the test waits for the toast and then checks that no
        // screen was started.
        waitFor(() -> ShadowToast.showedToast("No Trips found"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** A tap on the date while the server's date is still on its way opens no picker and keeps the screen. */
    @Test
    public void dateTapBeforeTheServersDateOpensNoPicker() {
        // Only create() runs, not setup(), so the tap lands before the server's date has come
        // back.
        Homepage home = Robolectric.buildActivity(Homepage.class).create().get();
        // The clock moves one second first, so a start-up delay on taps cannot explain the
        // refusal.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        home.findViewById(R.id.date_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_DATE_PICKER"));
    }

    /** Origin's search box narrows the station list, ignoring case, and the tapped station goes back. */
    @Test
    public void originSearchBoxNarrowsTheStations() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Waiting for the splash's routes means the station data is loaded before Origin lists its
        // five stations.
        waitFor(() -> splash.routes.size() > 0);
        Origin origin = Robolectric.buildActivity(Origin.class).setup().get();
        RecyclerView list = origin.findViewById(R.id.recycler_origin_list);
        EditText box = origin.findViewById(R.id.search_origin);
        assertEquals(5, list.getAdapter().getItemCount());
        // "AI" matches Chennai and Madurai regardless of case, and the filtered rows keep the
        // list's order.
        box.setText("AI");
        assertEquals(Arrays.asList("Chennai", "Madurai"), rows(list, R.id.origin_txt));
        box.setText("");
        assertEquals(5, list.getAdapter().getItemCount());
        box.setText("mad");
        // With "mad" typed, the first row is Madurai, and tapping it sets the result intent's
        // MESSAGE extra.
        Journey.item(list, 0).performClick();
        assertEquals("Madurai", shadowOf(origin).getResultIntent().getStringExtra("MESSAGE"));
    }
}
