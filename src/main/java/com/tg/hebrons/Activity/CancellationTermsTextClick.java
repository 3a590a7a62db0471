/*
 * Click handler for the cancellation-terms text on BookingDetails. It opens CancellationTerms with
 * a cancelterm extra and the current trip code, so the terms can be tied to the trip.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

class CancellationTermsTextClick implements View.OnClickListener {
    final BookingDetails activity;

    CancellationTermsTextClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {

        // Opens CancellationTerms with a cancelterm extra attached; this screen is not finished,
        // so back returns here.
        Intent intent = new Intent(activity.getApplicationContext(),
                CancellationTerms.class);
        intent.putExtra("cancelterm","");
        // The trip code is read from BookingDetails' tripCode field rather than its intent extras,
        // so the field must be set before the click.
        intent.putExtra(ParamKeys.tripCode, activity.tripCode);
        activity.startActivity(intent);

    }
}
