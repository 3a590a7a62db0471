/*
 * Lets a view act as a back button for the Boardingpoints screen by calling its onBackPressed.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class BoardingPointsBackListener implements View.OnClickListener {
    BoardingPointsBackListener(Boardingpoints boardingpoints) {
        boardingPoints = boardingpoints;
    }

    @Override
    public void onClick(View view) {
        boardingPoints.onBackPressed();
    }

    final Boardingpoints boardingPoints;
}
