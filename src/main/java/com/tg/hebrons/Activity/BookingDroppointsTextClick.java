/*
 * Click handler for the drop-point text on BookingDetails. It launches Droppoints for a result,
 * which is delivered back to BookingDetails via onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

class BookingDroppointsTextClick implements View.OnClickListener {
    final BookingDetails activity;

    BookingDroppointsTextClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        // Forwards the trip code this screen was started with; request code 3 marks a drop-point
        // pick, boarding points use 2.
        Intent intent = new Intent(activity, Droppoints.class);
        // The trip code is read from BookingDetails' launching intent, whose extras must exist or
        // the click throws.
        intent.putExtra(ParamKeys.tripCode,
                activity.getIntent().getExtras().getString(ParamKeys.tripCode));
        activity.startActivityForResult(intent, 3);

    }
}
