/*
 * Back control on MyBookingDetails that picks its destination from the static
 * fromBookingConfirmation marker. The literal "bookingconfirmation" leads to Homepage and any
 * other value leads to MyBookings. Both branches finish this screen so it does not stay on the
 * stack.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class MyBookingDetailsBackListener implements View.OnClickListener {
    final MyBookingDetails details;

    MyBookingDetailsBackListener(MyBookingDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        // equals is called on the static field itself, so it must be non-null before the click.
        if (!MyBookingDetails.fromBookingConfirmation.equals("bookingconfirmation")) {
            Intent i = new Intent(details, MyBookings.class);
            details.startActivity(i);
            details.finish();
        } else {
            Intent m = new Intent(details, Homepage.class);
            details.startActivity(m);
            details.finish();
        }


    }
}
