/*
 * Click handler for the cancellation-terms arrow on BookingDetails. It opens CancellationTerms
 * with a cancelterm extra and the trip code, so that screen knows which trip to show terms for.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

class CancellationTermsArrowClick implements View.OnClickListener {
    final BookingDetails activity;

    CancellationTermsArrowClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        // Launches CancellationTerms carrying the cancelterm extra; this activity stays open
        // underneath, so back returns here.
        Intent intent = new Intent(activity.getApplicationContext(),
                CancellationTerms.class);
        intent.putExtra("cancelterm", "");
        // The trip code comes from BookingDetails' tripCode field, not from its launching intent
        // as in the boarding and drop pickers.
        intent.putExtra(ParamKeys.tripCode, activity.tripCode);
        activity.startActivity(intent);

    }
}
