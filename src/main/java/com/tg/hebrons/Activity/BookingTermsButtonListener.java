package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class BookingTermsButtonListener implements View.OnClickListener {
    final MyBookingDetails details;

    BookingTermsButtonListener(MyBookingDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(details.getApplicationContext(), TermsConditions.class);
        details.startActivity(i);
    }
}
