/*
 * Handles the tickets response on the booking confirmation screen. It walks the returned tickets
 * and keeps the one whose pnr matches the "pnr" extra of the screen's intent, adding it to
 * confirmation.bookings. When a match is found it opens the booking details. Every path that adds
 * no booking hides the progress bar, so the bar stays up only while openMyBookingDetails takes
 * over.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.google.gson.Gson;
import com.tg.sdk.Model.busbooking.AIE_M_BOOKINGHISTORY;
import com.tg.sdk.Util.RequestCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BookingConfirmationTicketsHandler implements RequestCallback {
    final BookingConfirmation confirmation;

    BookingConfirmationTicketsHandler(BookingConfirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public void onResult(Boolean status, JSONObject result) {
        Gson gson = new Gson();
        // Both a true status and a "data" key are required; otherwise the else branch only hides
        // the progress bar.
        if (status && result.has("data")) {
            JSONArray tickets = new JSONArray();
            try {
                // A "data" value that is not an object, or a missing "tickets" array, throws
                // JSONException, and the catch below hides the progress bar.
                tickets = result.getJSONObject("data").getJSONArray(
                        "tickets");
                int ticketLength = tickets.length();
                boolean bookingAvailable = false;
                for (int p = 0; p < ticketLength; p++) {
                    // Each ticket is turned back into its JSON text so that Gson can map it onto
                    // the booking model.
                    AIE_M_BOOKINGHISTORY temp = gson.fromJson(tickets
                            .get(p).toString(), AIE_M_BOOKINGHISTORY.class);
                    String startTime = temp.getBoardingDate() + " "
                            + temp.getBoardingPointTime();
                    SimpleDateFormat sdf = new SimpleDateFormat(
                            "yyyy-MM-dd hh:mm");
                    Date date1 = new Date();
                    Date date2 = null;
                    try {
                        // A parse failure is only logged and leaves date2 null; the pnr match
                        // below does not depend on it.
                        date2 = sdf.parse(startTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // only the ticket with the booked pnr is shown
                    if (temp.getPnr().equals(confirmation.getIntent().getExtras().getString("pnr"))){
                        // Only the first matching ticket is kept, because break ends the loop; a
                        // later ticket with the same pnr is ignored.
                        confirmation.bookings.add(temp);
                        bookingAvailable = true;
                        break;
                    }


                }
                // Details open only after a match; with no match, the size check below hides the
                // progress bar instead.
                if (bookingAvailable) {
                    confirmation.openMyBookingDetails();
                }
            } catch (JSONException e) {
                confirmation.progressBar.setVisibility(View.GONE);
                e.printStackTrace();
            }
            // Reached after both the normal path and a JSONException, so the spinner goes away
            // whenever nothing has been added to bookings.
            if (confirmation.bookings.size() == 0) {
                confirmation.progressBar.setVisibility(View.GONE);
            }

        } else {
            confirmation.progressBar.setVisibility(View.GONE);
        }
    }
}
