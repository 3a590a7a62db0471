/*
 * Click handler for the boarding-point arrow on BookingDetails. It opens the Boardingpoints picker
 * for a result, so the chosen point returns to BookingDetails through Android's onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

class BookingBoardingPointsArrowClick implements View.OnClickListener {
    final BookingDetails activity;

    BookingBoardingPointsArrowClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        // Forwards this screen's trip code to the picker; request code 2 marks a boarding-point
        // result, drop points use 3.
        Intent intent = new Intent(activity, Boardingpoints.class);
        // getExtras() is null when BookingDetails was started without extras, and the click then
        // throws before the picker opens.
        intent.putExtra(ParamKeys.tripCode,
                activity.getIntent().getExtras().getString(ParamKeys.tripCode));
        activity.startActivityForResult(intent, 2);
    }
}
