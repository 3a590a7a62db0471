/*
 * Back button on the Destination screen; it forwards the click to the activity's onBackPressed.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class DestinationBackListener implements View.OnClickListener {
    final Destination destination;

    DestinationBackListener(Destination destination) {
        this.destination = destination;
    }

    @Override
    public void onClick(View v) {
        this.destination.onBackPressed();
    }
}
