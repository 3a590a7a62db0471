/*
 * Lets a view act as a back button for the ListOfBuses screen by running its back-press handling.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class ListOfBusesBackListener implements View.OnClickListener {
    ListOfBusesBackListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View view) {
            buses.onBackPressed();
    }

    final ListOfBuses buses;
}
