/*
 * Opens CancelDetails when a row of the CancelBookings list is tapped, passing that booking as
 * Gson JSON under "mybookingjson" and starting it for a result with request code 9000.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.tg.sdk.adapter.OnActionListener;

class CancelBookingsItemClickListener implements OnActionListener {
    final CancelBookings cancelBookings;

    CancelBookingsItemClickListener(CancelBookings bookings) {
        this.cancelBookings = bookings;
    }

    @Override
    public void onAction(int actionId, int position) {
        System.out.println("position" + position);
        Intent mybookingdetails = new Intent(this.cancelBookings, CancelDetails.class);
        // The position indexes cancelBookings.bookings directly, so the list rows must be in the
        // same order as that list.
        mybookingdetails.putExtra("mybookingjson", new Gson().toJson(this.cancelBookings.bookings.get(position)));
        this.cancelBookings.startActivityForResult(mybookingdetails, 9000);
    }
}
