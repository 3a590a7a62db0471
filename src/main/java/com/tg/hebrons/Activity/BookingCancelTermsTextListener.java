/*
 * Click handler on the cancellation-terms text of MyBookingDetails. It opens CancellationTerms and
 * expects no result back.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class BookingCancelTermsTextListener implements View.OnClickListener {
    final MyBookingDetails details;

    BookingCancelTermsTextListener(MyBookingDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(details.getApplicationContext(), CancellationTerms.class);
        // Reads the shared static cancelTermsText, which MyBookingDetails must have filled before
        // the user taps.
        i.putExtra("cancelterm", MyBookingDetails.cancelTermsText);
        details.startActivity(i);
    }
}
