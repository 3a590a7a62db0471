/*
 * Click handler for the seat sort layout on ListOfBuses. It shares the seatSorted flag with
 * SeatTextSortListener, so either control continues one cycle. Each click sorts the shared trips
 * list in place, sets the seat arrow up or down, hides the time and fare arrows and redraws via
 * showTrips.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;

import java.util.Collections;

/**
 * Sorts by available seats and flips the seatSorted flag. True means fewest seats first.
 */
class SeatLayoutSortListener implements View.OnClickListener {
    SeatLayoutSortListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View view) {
        // Starting from false, the first click sorts fewest seats first and the next sorts most
        // first. fareSorted is not reset.
        buses.seatSorted =! buses.seatSorted;
        if(buses.seatSorted)
        {
            Collections.sort(buses.trips, new SeatLayoutAscComparator(this));
            buses.seatArrow.setBackgroundResource(R.drawable.uparrw);
            buses.seatArrow.setVisibility(View.VISIBLE);
            buses.timeArrow.setVisibility(View.GONE);
            buses.fareArrow.setVisibility(View.GONE);
            // showTrips runs after the sort so the redrawn list reflects the new order.
            buses.showTrips();
        }
        else
        {
            Collections.sort(buses.trips, new SeatLayoutDescComparator(this));
            buses.seatArrow.setBackgroundResource(R.drawable.darrow);
            buses.seatArrow.setVisibility(View.VISIBLE);
            // Hides the other arrows so only the seat column shows a direction, while their flags
            // keep their values.
            buses.timeArrow.setVisibility(View.GONE);
            buses.fareArrow.setVisibility(View.GONE);
            buses.showTrips();
        }
    }

    final ListOfBuses buses;
}
