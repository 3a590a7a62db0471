/*
 * Click handler for the drop-point row layout on BookingDetails. It starts Droppoints for a
 * result, and the pick comes back through BookingDetails' onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

class BookingDroppointsLayoutClick implements View.OnClickListener {
    final BookingDetails activity;

    BookingDroppointsLayoutClick(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onClick(View v) {
        // Passes on the launching intent's trip code; request code 3 separates drop-point results
        // from boarding-point ones, which use 2.
        Intent intent = new Intent(activity, Droppoints.class);
        // getExtras() on BookingDetails' own intent must not be null, or this line throws before
        // the picker starts.
        intent.putExtra(ParamKeys.tripCode,
                activity.getIntent().getExtras().getString(ParamKeys.tripCode));
        activity.startActivityForResult(intent, 3);

    }
}
