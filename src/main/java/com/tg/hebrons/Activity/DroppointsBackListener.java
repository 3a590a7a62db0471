/*
 * Back button on the Droppoints screen; it forwards the click to the activity's onBackPressed.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class DroppointsBackListener implements View.OnClickListener {
    final Droppoints droppoints;

    DroppointsBackListener(Droppoints droppoints) {
        this.droppoints = droppoints;
    }

    @Override
    public void onClick(View v) {
        this.droppoints.onBackPressed();
    }
}
