/*
 * Submits the booking from BookingDetails only after its input validates and the terms checkbox is
 * ticked; unticked terms show a long toast.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.Toast;

class BookingConfirmClickListener implements View.OnClickListener {
    final BookingDetails activity;

    BookingConfirmClickListener(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        // validateInput sets the valid flag read next, so it must run first.
        activity.validateInput();
        if (activity.valid) {
            if (activity.termsCheckBox.isChecked()) {
                activity.submitBooking();
            } else
                Toast.makeText(activity.getApplicationContext(),
                        "Please accept Terms and conditions and cancellation policy", Toast.LENGTH_LONG).show();
        }
    }
}
