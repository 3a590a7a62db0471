/*
 * Click listener holding a BookingDetails activity, which supplies both the application context
 * for the Intent and the startActivity call that shows TermsConditions.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class TermsOpenArrowClick implements View.OnClickListener {
    final BookingDetails activity;

    TermsOpenArrowClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        // Starts TermsConditions with no extras and leaves this screen open underneath it.
        activity.startActivity(new Intent(activity.getApplicationContext(), TermsConditions.class));
    }
}
