/*
 * Handles the booking-history response for CancelBookings. It hides the spinner, parses each
 * ticket in data.tickets with Gson, and keeps only the tickets that can still be cancelled in the
 * screen's bookings list before calling populateList. A failed response, or one without "data",
 * shows "No bookings found" and hides the list.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tg.sdk.Model.busbooking.AIE_M_BOOKINGHISTORY;
import com.tg.sdk.Util.RequestCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CancelBookingsResponseHandler implements RequestCallback {
    final CancelBookings cancelBookings;

    CancelBookingsResponseHandler(CancelBookings bookings) {
        this.cancelBookings = bookings;
    }

    @Override
    public void onResult(Boolean responseStatus, JSONObject jsonResponse) {
        Gson gson = new Gson();
        this.cancelBookings.progressBar.setVisibility(View.GONE);
        if (responseStatus && jsonResponse.has("data")) {
            JSONArray tickets = new JSONArray();
            try {
                tickets = jsonResponse.getJSONObject("data").getJSONArray("tickets");
                int length = tickets.length();
                // A fresh list is assigned before filtering, so tickets from an earlier response
                // are not carried over.
                this.cancelBookings.bookings = new ArrayList();
                for (int i = 0; i < length; i++) {
                    AIE_M_BOOKINGHISTORY aie_m_bookinghistory = gson.fromJson(tickets.get(i).toString(), AIE_M_BOOKINGHISTORY.class);
                    // The boarding date and time are joined with one space so the text matches the
                    // "yyyy-MM-dd HH:mm" pattern below.
                    String date = new StringBuilder(String.valueOf(aie_m_bookinghistory.getBoardingDate())).append(" ").toString();
                    String time = aie_m_bookinghistory.getBoardingPointTime();
                    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // The current time is read again for each ticket. Example: a ticket whose
                    // status does not contain CANCELLED and that boards one minute from now is
                    // kept; one whose boarding minute has passed, or whose status contains
                    // CANCELLED, is dropped.
                    Date currentDate = new Date();
                    Date dateObj = null;
                    try {
                        // If parsing fails, dateObj stays null and the ticket is left out by the
                        // check below.
                        dateObj = sdf3.parse(date + time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Only upcoming tickets that are not cancelled can be cancelled
                    if (dateObj != null && ((currentDate.before(dateObj) && !aie_m_bookinghistory.getTicketStatus().contains("CANCELLED")) || (currentDate.equals(dateObj) && !aie_m_bookinghistory.getTicketStatus().contains("CANCELLED")))) {
                        this.cancelBookings.bookings.add(aie_m_bookinghistory);
                    }
                }
                // The list is shown and redrawn even when no ticket passed the filter; the size
                // check after the try hides it again.
                this.cancelBookings.cancelList.setVisibility(View.VISIBLE);
                this.cancelBookings.populateList();
            } catch (JSONException e2) {
                // Reached when data or its tickets array is missing or malformed; bookings is not
                // reset here.
                Toast.makeText(this.cancelBookings, "No bookings found", Toast.LENGTH_SHORT).show();
                this.cancelBookings.cancelList.setVisibility(View.GONE);
                e2.printStackTrace();
            }
            if (this.cancelBookings.bookings.size() == 0) {
                this.cancelBookings.cancelList.setVisibility(View.GONE);
                this.cancelBookings.progressBar.setVisibility(View.GONE);
                return;
            }
            return;
        }
        // Reached when the request failed or the response has no "data" key.
        Toast.makeText(this.cancelBookings, "No bookings found", Toast.LENGTH_SHORT).show();
        this.cancelBookings.cancelList.setVisibility(View.GONE);
        this.cancelBookings.progressBar.setVisibility(View.GONE);
    }
}
