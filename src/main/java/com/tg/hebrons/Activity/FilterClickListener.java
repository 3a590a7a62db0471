/*
 * Click handler on the ListOfBuses filter icon that opens the filter dialog through
 * showFilterDialog.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class FilterClickListener implements View.OnClickListener {
    FilterClickListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View view) {
        // The filter icon is disabled only while showFilterDialog runs and is re-enabled as soon
        // as it returns.
        buses.filterImg.setEnabled(false);
        buses.showFilterDialog();
        buses.filterImg.setEnabled(true);
    }

    /**
     * The ListOfBuses whose filterImg and dialog this handler drives.
     */
    final ListOfBuses buses;
}
