/*
 * Opens the details screen for a tapped upcoming booking. The booking goes as Gson JSON under
 * "mybookingjson", marked as not coming from booking confirmation.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.tg.sdk.adapter.OnActionListener;

class MyBookingsUpcomingItemListener implements OnActionListener {
    final MyBookings bookings;

    MyBookingsUpcomingItemListener(MyBookings bookings) {
        this.bookings = bookings;
    }

    @Override
    public void onAction(int id, int position) {
        System.out.println("position");
        Intent i = new Intent(bookings, MyBookingDetails.class);
        Gson gson = new Gson();
        // position indexes upcomingBookings, so it must follow the order in which that list was
        // filled; the bookings screen is finished after the launch.
        String mybookingjson = gson.toJson(bookings.upcomingBookings.get(position));
        i.putExtra("mybookingjson", mybookingjson);
        i.putExtra("frombookingconfirmation", "nobookingconfirmation");
        bookings.startActivity(i);
        bookings.finish();
    }
}
