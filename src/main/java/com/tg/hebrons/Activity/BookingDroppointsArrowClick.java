/*
 * Click handler for the drop-point arrow on BookingDetails. It opens the Droppoints picker for a
 * result, so the chosen drop point returns to BookingDetails' onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

class BookingDroppointsArrowClick implements View.OnClickListener {
    final BookingDetails activity;

    BookingDroppointsArrowClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        // Forwards this screen's trip code to the picker; request code 3 marks a drop-point
        // result, boarding points use 2.
        Intent intent = new Intent(activity, Droppoints.class);
        // BookingDetails' launching intent must carry extras; otherwise getExtras() is null and
        // the click throws.
        intent.putExtra(ParamKeys.tripCode,
                activity.getIntent().getExtras().getString(ParamKeys.tripCode));
        activity.startActivityForResult(intent, 3);
    }
}
