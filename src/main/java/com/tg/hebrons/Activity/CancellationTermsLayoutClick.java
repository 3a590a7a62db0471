/*
 * Click handler for the cancellation-terms row on BookingDetails. It starts CancellationTerms with
 * a cancelterm extra plus the trip code, so that screen can resolve terms for this trip.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

class CancellationTermsLayoutClick implements View.OnClickListener {
    final BookingDetails activity;

    CancellationTermsLayoutClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {

        // Opens CancellationTerms with a cancelterm extra set; this screen is left running, so
        // back returns here.
        Intent intent = new Intent(activity.getApplicationContext(),
                CancellationTerms.class);
        intent.putExtra("cancelterm", "");
        // The trip code is taken from the tripCode field of BookingDetails, unlike the pickers,
        // which read it from the launching intent.
        intent.putExtra(ParamKeys.tripCode, activity.tripCode);
        activity.startActivity(intent);

    }
}
