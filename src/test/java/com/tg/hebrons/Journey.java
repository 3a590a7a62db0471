/*
 * Test helper that drives the app's real screens the way a user books a ticket. It launches from
 * SplashScreen and logs in, picks stations and a date, searches, opens a trip's seat map, chooses
 * seats and points, fills in passengers and reaches Payment. Each step clicks a view, then
 * AppTest.next waits for the started activity, checks its class and builds it, so the steps must
 * run in order and each returns the screen the next step needs. Picker screens are answered
 * through choose, which hands the picker's result back to the calling activity by hand, since
 * activities built separately do not exchange results on their own.
 */
package com.tg.hebrons;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.tg.hebrons.Activity.BookingDetails;
import com.tg.hebrons.Activity.Boardingpoints;
import com.tg.hebrons.Activity.BusMap;
import com.tg.hebrons.Activity.Destination;
import com.tg.hebrons.Activity.Droppoints;
import com.tg.hebrons.Activity.Homepage;
import com.tg.hebrons.Activity.ListOfBuses;
import com.tg.hebrons.Activity.Login;
import com.tg.hebrons.Activity.Origin;
import com.tg.hebrons.Activity.Payment;
import com.tg.hebrons.Activity.Signin;
import com.tg.hebrons.Activity.SplashScreen;
import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.busbooking.dao.BusMapRepository;
import com.tg.sdk.busbooking.dao.TripRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/** Drives the real screens as the seeded customer would, from launch to an opened Payment screen. */
public final class Journey {

    /** Launch (stations and routes synced), Signin, Login as ravi@example.com: Homepage once the server date shows. */
    public static Homepage home() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        AppTest.waitFor(() -> {
            // idleFor moves the paused looper's clock on by 500 ms on each pass, so SplashScreen's
            // delayed launch runs; waitFor's own idle would only run tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // peek leaves the intent in the queue, so next(Signin.class) below still finds it and
            // checks its class.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Signin signin = AppTest.next(Signin.class);
        signin.findViewById(R.id.login_btn).performClick();
        Login login = AppTest.next(Login.class);
        ((EditText) login.findViewById(R.id.email_edtxt)).setText("ravi@example.com");
        ((EditText) login.findViewById(R.id.password_edtxt)).setText("ravi123");
        login.findViewById(R.id.login_btn).performClick();
        Homepage home = AppTest.next(Homepage.class);
        // Clears every intent queued so far, so later next calls from the pickers cannot pick up a
        // screen that Homepage started earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Bounded by waitFor's 10 s limit.
        AppTest.waitFor(() -> text(home, R.id.date_txt).length() > 0);
        return home;
    }

    /** Touches From (Origin) or To (Destination), types the name in the picker's search box, taps the first match. */
    public static void pickStation(Homepage home, boolean from, String name) {
        View field = home.findViewById(from ? R.id.from_edtxt : R.id.to_edtxt);
        // A touch-down event at 0,0 (down time and event time 0, no meta state) is sent instead of
        // performClick, so the field's touch handling is what opens the picker.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Activity picker = from ? AppTest.next(Origin.class) : AppTest.next(Destination.class);
        ((EditText) picker.findViewById(from ? R.id.search_origin : R.id.search_destination)).setText(name);
        // Row 0 is the first entry the list shows after the search text has been set.
        choose(home, picker, from ? R.id.recycler_origin_list : R.id.recycler_destination_list, 0);
    }

    /** Opens the date picker dialog, selects the day and presses its done button. */
    public static void pickDate(Homepage home, LocalDate date) {
        // Lets a second of delayed main-thread work on Homepage run before the date button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.date_select).performClick();
        // Runs the fragment transaction, so findFragmentByTag can find the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        CalendarDatePickerDialogFragment dialog = (CalendarDatePickerDialogFragment)
                home.getSupportFragmentManager().findFragmentByTag("FRAG_TAG_DATE_PICKER");
        // The picker takes months counted from 0, so LocalDate month 3 is passed as 2.
        dialog.onDayOfMonthSelected(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getView().findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();
        // Runs what the done button posted, so the chosen date is applied before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** home(), From, To, the date, Search: the ListOfBuses that opens. */
    public static ListOfBuses search(String from, String to, LocalDate date) {
        Homepage home = home();
        pickStation(home, true, from);
        pickStation(home, false, to);
        pickDate(home, date);
        home.findViewById(R.id.search_btn).performClick();
        return AppTest.next(ListOfBuses.class);
    }

    /** Taps the listed trip of that schedule (e.g. "S101"): the BusMap that opens. */
    public static BusMap openSeatMap(ListOfBuses list, String scheduleCode) throws Exception {
        // The position in the repository's list is used as the row position, so this relies on the
        // list showing trips in that same order. An unknown schedule code runs past the end of the
        // list and throws IndexOutOfBoundsException.
        List<AIE_M_TRIP> trips = new TripRepository().loadAllTrips(list);
        int position = 0;
        while (!trips.get(position).getScheduleCode().equals(scheduleCode)) {
            position++;
        }
        item(list.findViewById(R.id.trip_recycleview), position).performClick();
        return AppTest.next(BusMap.class);
    }

    /** Taps a seat by name on the deck it stands on (switching the deck tab as needed). */
    public static void tapSeat(BusMap map, String seat) throws Exception {
        // Tier 1 is the lower deck and tier 2 the upper one, matching the tab chosen below.
        for (int tier = 1; tier <= 2; tier++) {
            // Only the first map for the tier is searched. The cell's index is used as the grid
            // position, an order that BusMapRepositoryTest ties to BusMap's grid.
            List<AIE_M_BUSLAYOUT> cells = new BusMapRepository().findBusMaps(map, tier).get(0).getLayoutDetails();
            for (int i = 0; i < cells.size(); i++) {
                if (cells.get(i).getSeatName().equals(seat)) {
                    // The deck tab is switched first, so the grid shows that deck's cells before
                    // row i is looked up.
                    map.findViewById(tier == 1 ? R.id.lowerDeck : R.id.upperDeck).performClick();
                    // The click goes to the cell's item_image, not to the cell view itself.
                    item(map.findViewById(R.id.gridView1), i).findViewById(R.id.item_image).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no seat " + seat);
    }

    /** Taps the seats, picks the boarding point (the dropping picker then opens by itself) and the dropping point by name, Done. */
    public static BookingDetails chooseSeats(BusMap map, String boarding, String dropping, String... seats) throws Exception {
        for (String seat : seats) {
            tapSeat(map, seat);
        }
        // Opens the boarding picker. The dropping picker is waited for next, with no click of its
        // own.
        map.findViewById(R.id.boarding_txt).performClick();
        choosePoint(map, Boardingpoints.class, boarding);
        choosePoint(map, Droppoints.class, dropping);
        map.findViewById(R.id.done_btn).performClick();
        return AppTest.next(BookingDetails.class);
    }

    /** Fills passenger row {@code row}: name, age and gender. */
    public static void passenger(BookingDetails details, int row, String name, String age, boolean male) {
        View line = item(details.findViewById(R.id.recycler_passenger_list), row);
        ((EditText) line.findViewWithTag(R.id.passenger_name)).setText(name);
        ((EditText) line.findViewWithTag(R.id.passenger_age)).setText(age);
        line.findViewById(male ? R.id.passenger_gender_male : R.id.passenger_gender_female).performClick();
    }

    /** Ticks the terms box and presses Continue: the Payment that opens. */
    public static Payment toPayment(BookingDetails details) {
        // performClick toggles the box, so this ticks it only if it starts unticked.
        details.findViewById(R.id.terms_checkbox).performClick();
        details.findViewById(R.id.continue_btn).performClick();
        return AppTest.next(Payment.class);
    }

    /** The whole way: search, the schedule's seat map, the seats with the first boarding and dropping points, one passenger per seat. */
    public static Payment toPayment(String from, String to, LocalDate date, String scheduleCode, String... seats) throws Exception {
        // null for both points means the first boarding and dropping entries are taken.
        BookingDetails details = chooseSeats(openSeatMap(search(from, to, date), scheduleCode), null, null, seats);
        for (int i = 0; i < seats.length; i++) {
            // Fills one row per seat with the same passenger; rows are counted from 0.
            passenger(details, i, "Ravi Kumar", "30", true);
        }
        return toPayment(details);
    }

    /** Answers an open point picker with the entry whose name starts with {@code name} (the first entry when null). */
    public static void choosePoint(Activity caller, Class<? extends Activity> type, String name) {
        Activity picker = AppTest.next(type);
        // Both point pickers use the same list id and the same destination_txt row text.
        RecyclerView list = picker.findViewById(R.id.recycler_destination_list);
        int position = 0;
        // With a null name, position stays 0. If no row starts with the name, position passes the
        // last row, and item then throws NullPointerException because no view holder exists for
        // that position.
        while (name != null && !((TextView) item(list, position).findViewById(R.id.destination_txt)).getText().toString().startsWith(name)) {
            position++;
        }
        choose(caller, picker, R.id.recycler_destination_list, position);
    }

    /** Taps a picker's list entry and hands its result back to the caller. */
    public static void choose(Activity caller, Activity picker, int listId, int position) {
        // The click makes the picker set its result; nothing delivers that result to the caller
        // until the next line.
        item(picker.findViewById(listId), position).performClick();
        // receiveResult finds the request code the caller started the picker with from the
        // picker's intent, then calls the caller's onActivityResult with the picker's result code
        // and intent.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Runs any work that onActivityResult posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of a list's row, after laying the list out tall enough to hold every row. */
    public static View item(View list, int position) {
        // An exact 1080 x 20000 px layout makes the RecyclerView bind every row that fits in 20000
        // px. A row beyond that has no view holder, and the call below then fails on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
