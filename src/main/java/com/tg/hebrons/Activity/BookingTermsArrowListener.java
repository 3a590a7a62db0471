/*
 * Click handler on MyBookingDetails that opens TermsConditions with no extras. MyBookingDetails is
 * not finished, so back returns to it.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class BookingTermsArrowListener implements View.OnClickListener {
    final MyBookingDetails details;

    BookingTermsArrowListener(MyBookingDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(details.getApplicationContext(), TermsConditions.class);
        details.startActivity(i);
    }
}
