/*
 * Click listener that keeps a reference to a BookingDetails activity and, on each click, launches
 * TermsConditions through it with an explicit Intent built from the application context.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class TermsOpenTextClick implements View.OnClickListener {
    final BookingDetails activity;

    TermsOpenTextClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        // Opens TermsConditions with no extras, without finishing this screen, so back returns
        // here.
        activity.startActivity(new Intent(activity.getApplicationContext(), TermsConditions.class));
    }
}
