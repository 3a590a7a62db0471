/*
 * Returns from the BookingDetails screen on a click by handing it to the activity's own back-press
 * handling.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class BookingBackClickListener implements View.OnClickListener {
    final BookingDetails activity;

    BookingBackClickListener(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
