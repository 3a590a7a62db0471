/*
 * Robolectric tests of the passenger-details step of a bus booking, driven through Journey helpers
 * against the BackendServer test backend. Each test searches tomorrow's Chennai to Bangalore
 * trips, opens service S101's seat map and picks seats. The tests then check four things: how
 * BookingDetails carries the chosen boarding and dropping points, the fixed order of its
 * validation messages, the block request handed to Payment, and per-passenger entries kept in
 * FormAdapter's shared values when a row view is rebound.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.tg.hebrons.AppTest;
import com.tg.hebrons.Journey;
import com.tg.hebrons.R;
import com.tg.sdk.adapter.FormAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import backend.BackendServer;

public class BookingDetailsTest extends AppTest {

    /**
     * Uses the backend's clock rather than the machine's, so the travel date agrees with what the
     * server offers.
     */
    static LocalDate day() {
        return BackendServer.now().toLocalDate().plusDays(1);
    }

    /**
     * Every test starts from this seat map, so seat names such as L3 and U2 refer to S101's
     * layout.
     */
    static BusMap seatMap() throws Exception {
        return Journey.openSeatMap(Journey.search("Chennai", "Bangalore", day()), "S101");
    }

    /** Boarding and dropping points picked on BusMap, then changed on BookingDetails, come back to each caller. */
    @Test
    public void chosenPointsComeBackToTheCaller() throws Exception {
        BusMap map = seatMap();
        Journey.tapSeat(map, "L3");
        map.findViewById(R.id.boarding_txt).performClick();
        // On BusMap, one tap on the boarding field leads through both pickers, boarding first and
        // then dropping, with no second tap before the dropping choice.
        Journey.choosePoint(map, Boardingpoints.class, "Koyambedu");
        Journey.choosePoint(map, Droppoints.class, "Silk Board");
        // BusMap shows each point with its time after a dash, while BookingDetails later shows the
        // name alone.
        assertEquals("Koyambedu - 9:30pm", Journey.text(map, R.id.boarding_txt));
        assertEquals("Silk Board - 5:00am", Journey.text(map, R.id.dropping_txt));
        // The point's code, not its shown name, is what reaches BookingDetails, as the next check
        // of boardingCode shows.
        assertEquals("KOY", map.boardingPointCode);

        map.findViewById(R.id.done_btn).performClick();
        BookingDetails details = next(BookingDetails.class);
        assertEquals("KOY", details.boardingCode);
        // On BookingDetails each field opens its own picker, unlike the chained pickers on BusMap.
        details.findViewById(R.id.boarding_txt).performClick();
        Journey.choosePoint(details, Boardingpoints.class, "Guindy");
        details.findViewById(R.id.dropping_txt).performClick();
        Journey.choosePoint(details, Droppoints.class, "Majestic");
        assertEquals("Guindy", Journey.text(details, R.id.boarding_txt));
        assertEquals("GUI", details.boardingCode);
        assertEquals("Majestic", Journey.text(details, R.id.dropping_txt));
    }

    @Test
    public void completeDetailsOpenPaymentWithTheBlockRequest() throws Exception {
        // The seats are passed as U2 and then L3, yet row 0 of the passenger list is L3, as the
        // block request below shows.
        BookingDetails details = Journey.chooseSeats(seatMap(), "Guindy", null, "U2", "L3");
        assertEquals("2", Journey.text(details, R.id.no_of_seats));
        // 1600 is L3's fare of 650 plus U2's fare of 950, the same fares that appear in the block
        // request.
        assertEquals("1600", Journey.text(details, R.id.total_txt));
        // The boolean picks the gender: true becomes M and false becomes F in the block request.
        Journey.passenger(details, 0, "Ravi Kumar", "30", true);
        Journey.passenger(details, 1, "Meena Ravi", "28", false);
        Payment payment = Journey.toPayment(details);

        JSONObject block = new JSONObject(payment.getIntent().getStringExtra("blockjson"));
        // A trip code is the service code, a dash and the travel date as yyyyMMdd. A seat code
        // adds a further dash and the seat name.
        String trip = "S101-" + day().format(DateTimeFormatter.BASIC_ISO_DATE);
        assertEquals(trip, block.getString("tripCode"));
        // travelDate uses the dashed ISO form yyyy-MM-dd, unlike the trip code.
        assertEquals(day().toString(), block.getString("travelDate"));
        // Joining the fields into one string lets a single assert show every mismatching value at
        // once. GUI is the boarding point chosen through chooseSeats.
        assertEquals("CHN GUI BLR 9876543210 ravi@example.com", block.getString("fromStation") + " " + block.getString("boardingPointCode")
                + " " + block.getString("toStation") + " " + block.getString("mobileNumber") + " " + block.getString("emailId"));
        JSONArray passengers = block.getJSONArray("passengerDetails");
        assertEquals(trip + "-L3 Ravi Kumar 30 M 650", line(passengers.getJSONObject(0)));
        assertEquals(trip + "-U2 Meena Ravi 28 F 950", line(passengers.getJSONObject(1)));
    }

    /**
     * Flattens one passenger into seat code, name, age, gender and fare. getInt reads a fare sent
     * as 650.0 as 650.
     */
    static String line(JSONObject p) throws Exception {
        return p.getString("seatCode") + " " + p.getString("name") + " " + p.getInt("age") + " " + p.getString("gender") + " " + p.getInt("seatFare");
    }

    /**
     * Rows are found by adapter position and each input by a tag equal to its view id, so column
     * is an R.id value.
     */
    static void field(BookingDetails details, int row, int column, String text) {
        ((EditText) Journey.item(details.findViewById(R.id.recycler_passenger_list), row).findViewWithTag(column)).setText(text);
    }

    /**
     * Presses Continue and compares only the newest toast, so each call checks just the refusal it
     * caused.
     */
    static void refused(BookingDetails details, String message) {
        details.findViewById(R.id.continue_btn).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Each missing or wrong value stops Continue with its message, in the order they are checked. */
    @Test
    public void missingValuesAreRefused() throws Exception {
        // L1 is a seat limited to women, which the gender-against-seat check further down relies
        // on.
        BookingDetails details = Journey.chooseSeats(seatMap(), null, null, "L1", "L3");
        // Terms are ticked first so the other checks are reached. The box is clicked again near
        // the end to untick it and reach its own message.
        details.findViewById(R.id.terms_checkbox).performClick();
        refused(details, "Please enter the passenger name");
        field(details, 0, R.id.passenger_name, "Al");
        refused(details, "Passenger name must have a minimum of 3 characters");
        // A name of padding around one letter has length 4, so it passes the minimum-length check
        // and is then refused for its spaces.
        field(details, 0, R.id.passenger_name, "  A ");
        refused(details, "Please enter the passenger name without spaces");
        field(details, 0, R.id.passenger_name, "Asha");
        refused(details, "Please enter the passenger Age");
        field(details, 0, R.id.passenger_age, "0");
        refused(details, "The age should not be zero, please enter valid passenger Age");
        // Age 1 passes the non-zero check but fails the minimum age of 2.
        field(details, 0, R.id.passenger_age, "1");
        refused(details, "Mimimum age for ticket booking is 2");
        field(details, 0, R.id.passenger_age, "30");
        // Both rows now have valid names and ages but no gender, so the gender check is the next
        // to refuse.
        field(details, 1, R.id.passenger_name, "Ravi");
        field(details, 1, R.id.passenger_age, "35");
        refused(details, "Please select the passenger Gender");
        Journey.passenger(details, 1, "Ravi", "35", true);
        // Row 0 holds L1, so marking its passenger male breaks that seat's female-only rule.
        Journey.passenger(details, 0, "Asha", "30", true);
        refused(details, "Only Female Gender is allowed in Seat L1");
        Journey.passenger(details, 0, "Asha", "30", false);
        details.findViewById(R.id.terms_checkbox).performClick();
        refused(details, "Please accept Terms and conditions and cancellation policy");
        ((EditText) details.findViewById(R.id.mobile_edtxt)).setText("98765");
        // With a 5-digit mobile number, Continue sets an error on the edit text instead of showing
        // a toast.
        details.findViewById(R.id.continue_btn).performClick();
        assertEquals("Enter 10 digit number", ((EditText) details.findViewById(R.id.mobile_edtxt)).getError().toString());
        // No refused press has started Payment or any other activity.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** The list binds a row view again for another passenger (as on scrolling): each passenger keeps his entries. */
    @Test
    public void aRowViewBoundAgainForAnotherPassengerLeavesTheFirstPassengersEntries() throws Exception {
        BookingDetails details = Journey.chooseSeats(seatMap(), "Guindy", null, "U2", "L3");
        Journey.passenger(details, 0, "Ravi Kumar", "30", true);
        RecyclerView list = details.findViewById(R.id.recycler_passenger_list);
        // Rebinding row 0's view holder for position 1 acts like recycling on scroll: the same
        // widgets now belong to passenger 1.
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(0), 1);
        // FormAdapter.values is a static map from input id to one value per row. Row 1 stays
        // empty, so rebinding did not copy row 0's text into it.
        assertEquals(Arrays.asList("Ravi Kumar", ""), FormAdapter.values.get(R.id.passenger_name));
        assertEquals(Arrays.asList("30", ""), FormAdapter.values.get(R.id.passenger_age));
        // Gender is stored as the id of the checked radio button, written as a string.
        assertEquals(String.valueOf(R.id.passenger_gender_male), FormAdapter.values.get(R.id.pass_gender).get(0));
    }
}
