/*
 * Carries out a confirmed filter reset. It marks the filter as cleared, replaces the three stored
 * selections with empty lists, reloads the bus list through fetchBuses and closes the filter
 * popup. The screen is reached through the ResetFilterClickListener that created the dialog.
 */
package com.tg.hebrons.Activity;

import android.content.DialogInterface;

import java.util.ArrayList;

class ResetFilterConfirmListener implements android.content.DialogInterface.OnClickListener {
    ResetFilterConfirmListener(ResetFilterClickListener resetFilterClickListener) {
        resetFilter = resetFilterClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        resetFilter.buses.filterTag = "filter cleared";
        resetFilter.buses.selectedDroppingPoints = new ArrayList();
        resetFilter.buses.selectedBoardingPoints = new ArrayList();
        resetFilter.buses.selectedBusTypes = new ArrayList();
        resetFilter.buses.fetchBuses();
        resetFilter.buses.filterPopup.dismiss();
    }

    final ResetFilterClickListener resetFilter;
}
