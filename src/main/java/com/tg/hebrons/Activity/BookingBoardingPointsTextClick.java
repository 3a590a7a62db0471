/*
 * Click handler for the boarding-point text on BookingDetails. It launches the Boardingpoints
 * picker for a result, and the selection comes back to BookingDetails via onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

class BookingBoardingPointsTextClick implements View.OnClickListener {
    final BookingDetails activity;

    BookingBoardingPointsTextClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }


    @Override
    public void onClick(View v) {
        // Forwards the trip code this screen was started with; request code 2 keeps this result
        // apart from drop-point picks, which use 3.
        Intent intent = new Intent(activity, Boardingpoints.class);
        // The extras bundle of BookingDetails' launching intent must exist; otherwise getExtras()
        // is null and this line throws before anything starts.
        intent.putExtra(ParamKeys.tripCode,
                activity.getIntent().getExtras().getString(ParamKeys.tripCode));
        activity.startActivityForResult(intent, 2);
    }
}
