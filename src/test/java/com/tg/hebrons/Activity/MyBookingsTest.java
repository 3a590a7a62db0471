/*
 * Provides the HTTP booking helpers that the other screen tests use, and tests MyBookings and
 * MyBookingDetails on bookings made that way. bookTrip posts a block request, starts a payment,
 * lets the gateway pay and saves the customer's email in Prefs, returning the PNR taken from the
 * block response. post sends a raw request body and returns either the redirect target or the
 * response text. The tests then open MyBookings, wait for its adapter, and compare the upcoming
 * and history tabs, the details screen and the cancellation terms.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.AppTest;
import com.tg.hebrons.Journey;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.Scanner;

import backend.BackendServer;

public class MyBookingsTest extends AppTest {

    /** Books S101 CHN to BLR a week ahead through the stand-in's endpoints (block, start payment, a paying gateway); returns the PNR. */
    static String book(String... seats) throws Exception {
        return bookTrip("S101-" + BackendServer.now().toLocalDate().plusDays(7).format(DateTimeFormatter.BASIC_ISO_DATE), "BLR", seats);
    }

    /** Books the seats of a trip from Chennai (Koyambedu) to the station code; returns the PNR. */
    static String bookTrip(String trip, String to, String... seats) throws Exception {
        StringBuilder pax = new StringBuilder();
        for (String seat : seats) {
            // Every seat becomes a passenger with a seat code of the form trip-seat, for example
            // "S101-20240101-L1" for seat L1, joined by commas.
            pax.append(pax.length() == 0 ? "" : ",").append("{\"seatCode\":\"" + trip + "-" + seat + "\",\"name\":\"Ravi " + seat + "\",\"age\":30,\"gender\":\"F\"}");
        }
        // The schedule code is the part of the trip code before the first dash.
        String pnr = post("/api/app/block.json", "{\"tripCode\":\"" + trip + "\",\"scheduleCode\":\"" + trip.split("-")[0] + "\",\"fromStation\":\"CHN\",\"toStation\":\"" + to + "\","
                + "\"boardingPointCode\":\"KOY\",\"emailId\":\"ravi@example.com\",\"mobileNumber\":\"9876543210\",\"passengerDetails\":[" + pax + "]}")
                .replaceAll(".*\"pnr\":\"(\\w+)\".*", "$1");
        String txn = post("/api/app/preTransactionRedirectDuplicate.json", "{\"gatewayMode\":\"NB\",\"paymentId\":\"TESTPG\",\"pnr\":\"" + pnr + "\"}")
                .replaceAll(".*\"txnId\":\"(\\w+)\".*", "$1");
        // The gateway pays only for this one request and is switched back straight after, so later
        // payments stay unpaid unless a test says otherwise.
        BackendServer.setGatewayPays(true);
        post("/pg/pay", "txnId=" + txn + "&pnr=" + pnr);
        BackendServer.setGatewayPays(false);
        // Saves the booking's email in the app, so its bookings screens can list this booking.
        Prefs.putString(ParamKeys.email, "ravi@example.com");
        return pnr;
    }

    static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        // Redirects are not followed, so a gateway's 302 target can be returned and handed on to
        // the app.
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Returns the Location header of a 302 instead of a body.
        if (c.getResponseCode() == 302) return c.getHeaderField("Location");
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole body; on an empty body Scanner.next()
            // throws NoSuchElementException.
            return in.useDelimiter("\\A").next();
        }
    }

    /** S104's Koyambedu and Vellore times come as hours and minutes: both tabs and the details show them as sent. */
    @Test
    public void pointTimesWithoutSecondsShowAsSent() throws Exception {
        String trip = "S104-" + BackendServer.now().toLocalDate().plusDays(7).format(DateTimeFormatter.BASIC_ISO_DATE);
        bookTrip(trip, "VLR", "5");
        // Books seat 6 as a second PNR and cancels it at once, so it appears under history while
        // seat 5 stays upcoming.
        post("/api/app/confirmCancel.json", "{\"pnr\":\"" + bookTrip(trip, "VLR", "6") + "\",\"seatCodes\":[\"" + trip + "-6\"]}");
        MyBookings bookings = Robolectric.buildActivity(MyBookings.class).setup().get();
        waitFor(() -> bookings.bookingsList.getAdapter() != null);
        assertEquals("12:30", ((TextView) Journey.item(bookings.bookingsList, 0).findViewById(R.id.time_txt)).getText().toString());
        Journey.item(bookings.bookingsList, 0).performClick();
        MyBookingDetails details = next(MyBookingDetails.class);
        assertEquals("Koyambedu 12:30 Vellore New Bus Stand 14:45", Journey.text(details, R.id.boarding_point_txt) + " " + Journey.text(details, R.id.dropping_point_txt));
        // The history tab's first row, the cancelled seat 6 booking, must show the same time.
        bookings.findViewById(R.id.history_btn).performClick();
        assertEquals("12:30", ((TextView) Journey.item(bookings.bookingsList, 0).findViewById(R.id.time_txt)).getText().toString());
    }

    @Test
    public void upcomingAndHistoryTabsOpenTheirDetails() throws Exception {
        book("L1", "L2");
        // A second booking, cancelled below, so it moves to history.
        String cancelled = book("L3");
        post("/api/app/confirmCancel.json", "{\"pnr\":\"" + cancelled + "\",\"seatCodes\":[\"" + BackendServer.booking(cancelled).tripCode + "-L3\"]}");
        MyBookings bookings = Robolectric.buildActivity(MyBookings.class).setup().get();
        waitFor(() -> bookings.bookingsList.getAdapter() != null);
        // Only the two-seat booking counts as upcoming.
        assertEquals(1, bookings.upcomingBookings.size());
        bookings.findViewById(R.id.history_btn).performClick();
        assertEquals(cancelled, bookings.historyBookings.get(0).getPnr());
        Journey.item(bookings.bookingsList, 0).performClick();
        // The details of the history booking show the rl_sum section.
        assertEquals(View.VISIBLE, next(MyBookingDetails.class).findViewById(R.id.rl_sum).getVisibility());
        bookings.findViewById(R.id.upcmg_btn).performClick();
        Journey.item(bookings.bookingsList, 0).performClick();
        MyBookingDetails details = next(MyBookingDetails.class);
        assertEquals(2, details.passengerList.getAdapter().getItemCount());
        // Two seats at 650 each plus 65 tax give 1365.0.
        assertEquals("1365.0", Journey.text(details, R.id.payment_total_txt));
        details.findViewById(R.id.cancellation_txt).performClick();
        CancellationTerms terms = next(CancellationTerms.class);
        // Index 0 is the first line of the terms text.
        assertEquals("24 hours or more before boarding: 10% of the fare is charged", Journey.text(terms, R.id.cancel_terms_txt).split("\n")[0]);
    }

    /** Six rows, the second cancelled: rebinding the list hands that row's holder to the first row, which must not stay struck through. */
    @Test
    public void reboundRowsShowOnlyTheirOwnCancellation() throws Exception {
        String pnr = book("L1", "L2", "L3", "L4", "L5", "L6");
        post("/api/app/confirmCancel.json", "{\"pnr\":\"" + pnr + "\",\"seatCodes\":[\"" + BackendServer.booking(pnr).tripCode + "-L2\"]}");
        MyBookings bookings = Robolectric.buildActivity(MyBookings.class).setup().get();
        waitFor(() -> bookings.bookingsList.getAdapter() != null);
        Journey.item(bookings.bookingsList, 0).performClick();
        MyBookingDetails details = next(MyBookingDetails.class);
        Journey.item(details.passengerList, 0);
        // Rebinds all the rows, so views reused from other rows have to reset their
        // strike-through.
        details.passengerList.getAdapter().notifyDataSetChanged();
        for (int row = 0; row < 6; row++) {
            TextView name = Journey.item(details.passengerList, row).findViewById(R.id.passenger_name);
            assertEquals(row == 1, (name.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        }
    }
}
