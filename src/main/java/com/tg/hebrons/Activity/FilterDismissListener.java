/*
 * Closes the filter popup on the ListOfBuses screen without applying anything. It also hides the
 * progress bar that ApplyFilterListener may have shown.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class FilterDismissListener implements View.OnClickListener {
    FilterDismissListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View view) {
        buses.progressBar.setVisibility(View.GONE);
        buses.filterPopup.dismiss();
    }

    final ListOfBuses buses;
}
