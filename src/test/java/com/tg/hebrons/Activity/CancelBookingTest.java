/*
 * Drives the cancellation screens end to end with Robolectric against the BackendServer: each test
 * books seats over HTTP with MyBookingsTest.book or bookTrip, opens CancelBookings, waits for its
 * bookings to load, taps a row to reach CancelDetails and then works its passenger list. The
 * results are checked twice, on screen through toasts, dialogs and row views, and on the server
 * through BackendServer.booking and seatState. The tests share the order book, then open the list,
 * then wait, because the list fills asynchronously. One test also moves the default time zone and
 * always puts it back.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tg.hebrons.AppTest;
import com.tg.hebrons.Journey;
import com.tg.hebrons.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import backend.BackendServer;

public class CancelBookingTest extends AppTest {

    @Test
    public void cancelTickedSeatFreesItAndReloads() throws Exception {
        // Two seats are booked a week ahead, so the whole booking totals 1365.0 and each seat's
        // share is 682.5.
        String pnr = MyBookingsTest.book("L1", "L2");
        CancelBookings bookings = Robolectric.buildActivity(CancelBookings.class).setup().get();
        // The list loads in the background, so rows can only be tapped once the booking has
        // arrived.
        waitFor(() -> bookings.bookings.size() == 1);
        Journey.item(bookings.cancelList, 0).performClick();
        CancelDetails details = next(CancelDetails.class);
        // Row 1 is seat L2, and only its box is ticked.
        Journey.item(details.passengerList, 1).findViewById(R.id.choose_ticket).performClick();
        details.findViewById(R.id.continue_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A week ahead the 10% charge applies to L2's 650 fare, giving 65.0, and the refund is its
        // 682.5 share minus 65.0, giving 617.5.
        assertEquals("You have selected 1 tickets. Cancel charges of Rs.65.0 are applicable. You'll get a refund of Rs.617.5 Do you really want to cancel ? ",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(details::isFinishing);
        assertEquals("Ticket cancelled successfully", ShadowToast.getTextOfLatestToast());
        BackendServer.Booking booking = BackendServer.booking(pnr);
        // One of the two seats is cancelled, so the booking becomes PARTIAL_CANCEL and L2 returns
        // to FREE.
        assertEquals("PARTIAL_CANCEL FREE 65.0 617.5", booking.status + " " + BackendServer.seatState(booking.tripCode, "L2")
                + " " + booking.passengers.get(1).cancelCharge + " " + booking.passengers.get(1).refund);
        // Hands CancelBookings the result of the activity it started, so it reloads and shows
        // passenger 1 as CANCELLED.
        shadowOf(bookings).receiveResult(shadowOf(bookings).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor(() -> "CANCELLED".equals(bookings.bookings.get(0).getPassengerDetails().get(1).getTicketStatus()));
    }

    @Test
    public void cancelRequestHoldsOnlyTheTickedSeats() throws Exception {
        String pnr = MyBookingsTest.book("L1", "L2", "L3");
        CancelBookings bookings = Robolectric.buildActivity(CancelBookings.class).setup().get();
        waitFor(() -> bookings.bookings.size() == 1);
        Journey.item(bookings.cancelList, 0).performClick();
        CancelDetails details = next(CancelDetails.class);
        // With nothing ticked, Continue only shows a toast and no dialog.
        details.findViewById(R.id.continue_btn).performClick();
        assertEquals("Please select atleast one ticket to cancel", ShadowToast.getTextOfLatestToast());
        // Row 0 is tapped twice, which ticks and then unticks it, so only row 2 (L3) stays ticked.
        for (int seat : new int[] {0, 2, 0}) {
            Journey.item(details.passengerList, seat).findViewById(R.id.choose_ticket).performClick();
        }
        details.findViewById(R.id.continue_btn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(details::isFinishing);
        String trip = BackendServer.booking(pnr).tripCode;
        // Only the ticked seat is freed: L1, ticked and then unticked, stays BOOKED.
        assertEquals("BOOKED FREE", BackendServer.seatState(trip, "L1") + " " + BackendServer.seatState(trip, "L3"));
    }

    /** Six rows, the second cancelled and the fourth ticked: after the list rebinds, each row shows its own box and tick. */
    @Test
    public void reboundRowsKeepTheirOwnBoxAndTick() throws Exception {
        String pnr = MyBookingsTest.book("L1", "L2", "L3", "L4", "L5", "L6");
        // L2 is cancelled directly on the server before the screen opens, so row 1 loads as
        // already cancelled.
        MyBookingsTest.post("/api/app/confirmCancel.json", "{\"pnr\":\"" + pnr + "\",\"seatCodes\":[\"" + BackendServer.booking(pnr).tripCode + "-L2\"]}");
        CancelBookings bookings = Robolectric.buildActivity(CancelBookings.class).setup().get();
        waitFor(() -> bookings.bookings.size() == 1);
        Journey.item(bookings.cancelList, 0).performClick();
        CancelDetails details = next(CancelDetails.class);
        // Ticks row 3 (L4) so that one checked state has to survive the rebind.
        Journey.item(details.passengerList, 3).findViewById(R.id.choose_ticket).performClick();
        // Forces every visible row to bind again, which exposes any state left over from a reused
        // holder.
        details.passengerList.getAdapter().notifyDataSetChanged();
        for (int row = 0; row < 6; row++) {
            View line = Journey.item(details.passengerList, row);
            CheckBox box = line.findViewById(R.id.choose_ticket);
            // A cancelled row hides its box with INVISIBLE, not GONE, so the row keeps its layout.
            assertEquals(row == 1 ? View.INVISIBLE : View.VISIBLE, box.getVisibility());
            assertEquals(row == 3, box.isChecked());
            assertEquals(row == 1, (((TextView) line.findViewById(R.id.passenger_name)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        }
    }

    /** With the device clock at six in the morning, today's 12:30 departure from Koyambedu is still ahead and can be cancelled. */
    @Test
    public void noonDepartureLaterTodayCanBeCancelled() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The offset is chosen so that local time reads six o'clock: at 20:00 UTC the offset is 6
        // - 20 = -14 hours, and it always falls within the -18..+18 range ZoneOffset accepts.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(6 - OffsetDateTime.now(ZoneOffset.UTC).getHour())));
        try {
            // The trip code carries today's date, so the 12:30 departure is later on the same day.
            String pnr = MyBookingsTest.bookTrip("S104-" + BackendServer.now().toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE), "VLR", "5");
            CancelBookings bookings = Robolectric.buildActivity(CancelBookings.class).setup().get();
            waitFor(() -> bookings.bookings.size() == 1);
            // The booking is listed at all only because its departure still lies ahead of the
            // shifted clock.
            assertEquals(pnr, bookings.bookings.get(0).getPnr());
            Journey.item(bookings.cancelList, 0).performClick();
            assertEquals("Koyambedu 12:30", Journey.text(next(CancelDetails.class), R.id.boarding_point_txt));
        } finally {
            // Restores the zone even when an assertion fails, so the tests that follow keep the
            // real clock.
            TimeZone.setDefault(zone);
        }
    }
}
