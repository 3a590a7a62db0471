/*
 * Handles a trip-row tap on ListOfBuses. It blocks window touches and shows the spinner, then
 * calls loadBusLayout with the tapped position, which must index ListOfBuses.trips. The debug
 * print reads that same entry first.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.view.WindowManager;

import com.tg.hebrons.adapter.TripItemListener;

class ListOfBusesItemClickListener implements TripItemListener {
    final ListOfBuses buses;

    ListOfBusesItemClickListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onItemClick(int key, int position) {
        this.buses.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        this.buses.progressBar.setVisibility(View.VISIBLE);
        System.out.println("name clicked" + position + this.buses.trips.get(position).getTripCode());
        this.buses.loadBusLayout(position);
    }
}
