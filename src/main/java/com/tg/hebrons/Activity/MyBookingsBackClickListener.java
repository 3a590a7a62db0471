/*
 * Sends a tap on the bookings screen's back control to the activity's own back handling, the same
 * as the system Back key.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class MyBookingsBackClickListener implements View.OnClickListener {
    final MyBookings bookings;

    MyBookingsBackClickListener(MyBookings bookings) {
        this.bookings = bookings;
    }

    @Override
    public void onClick(View v) {
        bookings.onBackPressed();
    }
}
