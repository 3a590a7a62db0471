/*
 * Click handler on the terms text of MyBookingDetails. It opens TermsConditions without extras and
 * keeps MyBookingDetails open, so back returns to it.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class BookingTermsTextListener implements View.OnClickListener {
    final MyBookingDetails details;

    BookingTermsTextListener(MyBookingDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(details.getApplicationContext(), TermsConditions.class);
        details.startActivity(i);
    }
}
