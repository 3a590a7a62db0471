/*
 * Click handler for the boarding-point row layout on BookingDetails. It starts the Boardingpoints
 * picker for a result, and the picked point is delivered back to BookingDetails' onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

class BookingBoardingPointsLayoutClick implements View.OnClickListener {
    final BookingDetails activity;

    BookingBoardingPointsLayoutClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        // Passes on the launching intent's trip code; request code 2 separates boarding-point
        // results from drop-point ones, which use 3.
        Intent intent = new Intent(activity, Boardingpoints.class);
        // The trip code is read from BookingDetails' own launching intent, so that intent must
        // carry extras or getExtras() returns null and the click throws.
        intent.putExtra(ParamKeys.tripCode,
                activity.getIntent().getExtras().getString(ParamKeys.tripCode));
        activity.startActivityForResult(intent, 2);
    }
}
