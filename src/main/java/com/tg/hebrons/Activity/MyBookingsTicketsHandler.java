/*
 * Sorts the bookings response into the screen's upcoming and history lists by comparing each
 * ticket's boarding date and time with the current time and checking its cancelled status. It then
 * asks the screen to show the lists. A "No bookings found" toast appears when data is missing,
 * when the tickets array cannot be read, or when both lists end up empty. The progress bar is
 * hidden on every path.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tg.sdk.Model.busbooking.AIE_M_BOOKINGHISTORY;
import com.tg.sdk.Util.RequestCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MyBookingsTicketsHandler implements RequestCallback {
    final MyBookings bookings;

    MyBookingsTicketsHandler(MyBookings bookings) {
        this.bookings = bookings;
    }

    @Override
    public void onResult(Boolean status, JSONObject result) {
        Gson gson = new Gson();
        // Unlike the booking confirmation handler, status is not checked here; only the presence
        // of "data" decides.
        if (result.has("data")) {
            JSONArray tickets = new JSONArray();
            try {
                tickets = result.getJSONObject("data").getJSONArray(
                        "tickets");
                int ticketLength = tickets.length();
                for (int p = 0; p < ticketLength; p++) {
                    AIE_M_BOOKINGHISTORY temp = gson.fromJson(tickets
                            .get(p).toString(), AIE_M_BOOKINGHISTORY.class);
                    String startTime = temp.getBoardingDate() + " "
                            + temp.getBoardingPointTime();
                    // The pattern uses a 24-hour clock, so a boarding time of 18:30 is read as 6
                    // pm on the boarding date.
                    SimpleDateFormat sdf = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm");
                    Date date1 = new Date();
                    Date date2 = null;
                    try {
                        date2 = sdf.parse(startTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // cancelled and past trips go to history, the rest are upcoming; a date or
                    // time that does not parse leaves the status alone to decide
                    if (date2 == null ? temp.getTicketStatus().equals("CANCELLED") : date1.equals(date2)
                            && temp.getTicketStatus().equals("CANCELLED")
                            || date1.before(date2)
                            && temp.getTicketStatus().equals(
                            "CANCELLED")
                            || date1.after(date2)) {

                        // Because && binds tighter than ||, a ticket lands here when it is
                        // cancelled and starts now or later, or when its start has already passed,
                        // whatever its status. For example, a confirmed ticket that started an
                        // hour ago goes to history.
                        bookings.historyBookings.add(temp);
                    } else {
                        // Reached for tickets that are not cancelled and start now or later, and
                        // for tickets that are not cancelled and whose time did not parse.
                        bookings.upcomingBookings.add(temp);
                    }


                }
                // Runs once, after every ticket is sorted; a JSONException partway through skips
                // it, and the tickets sorted so far appear only when a tab calls populateList.
                bookings.populateList();
            } catch (JSONException e) {
                Toast.makeText(bookings, "No bookings found", Toast.LENGTH_SHORT)
                        .show();
                bookings.progressBar.setVisibility(View.GONE);
                e.printStackTrace();
            }
            // Runs after both the normal path and the JSONException path.
            if (bookings.upcomingBookings.size() == 0 && bookings.historyBookings.size() == 0) {
                Toast.makeText(bookings, "No bookings found", Toast.LENGTH_SHORT)
                        .show();
            }

            bookings.progressBar.setVisibility(View.GONE);


        } else {
            Toast.makeText(bookings, "No bookings found", Toast.LENGTH_SHORT)
                    .show();
            bookings.progressBar.setVisibility(View.GONE);
        }
    }
}
