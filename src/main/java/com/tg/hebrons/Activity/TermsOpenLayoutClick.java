/*
 * Click handler bound to a BookingDetails activity; a click builds an explicit Intent for
 * TermsConditions from the application context and starts it through that activity.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class TermsOpenLayoutClick implements View.OnClickListener {
    final BookingDetails activity;

    TermsOpenLayoutClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        // Launches TermsConditions without extras; this activity stays open, so back returns here.
        activity.startActivity(new Intent(activity.getApplicationContext(), TermsConditions.class));
    }
}
