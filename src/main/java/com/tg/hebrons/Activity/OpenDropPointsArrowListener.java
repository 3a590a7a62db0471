/*
 * Click handler for the drop-point arrow on BusMap. It opens Droppoints for a result, and the
 * chosen drop point comes back to BusMap's onActivityResult.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.tg.hebrons.constants.ParamKeys;

class OpenDropPointsArrowListener implements View.OnClickListener {
    final BusMap activity;

    OpenDropPointsArrowListener(final BusMap busMap) {
        this.activity = busMap;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // getExtras() is null if BusMap was started without extras, and the click then throws.
        intent = new Intent(activity, Droppoints.class);
        // Same drop-point pick as from BookingDetails: forwards this screen's trip code and uses
        // request code 3.
        intent.putExtra(ParamKeys.tripCode, activity.getIntent().getExtras()
                .getString(ParamKeys.tripCode));
        activity.startActivityForResult(intent, 3);
    }
}
