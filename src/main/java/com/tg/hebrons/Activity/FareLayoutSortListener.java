/*
 * Click handler for the fare sort layout on ListOfBuses. Each click flips the shared fareSorted
 * flag and sorts the shared trips list in place by first fare, ascending when the flag becomes
 * true and descending otherwise. It then sets the fare arrow to up or down, hides the other arrows
 * and redraws via showTrips.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;

import java.util.Collections;

class FareLayoutSortListener implements View.OnClickListener {
    final ListOfBuses buses;

    FareLayoutSortListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View v) {
        // Starting from false, the first click sorts ascending and the second descending.
        // seatSorted is left untouched, so the seat control keeps its own cycle.
        this.buses.fareSorted = !this.buses.fareSorted;
        if (this.buses.fareSorted) {
            Collections.sort(this.buses.trips, new FareLayoutAscComparator(this));
            this.buses.fareArrow.setBackgroundResource(R.drawable.uparrw);
            // Only the fare arrow stays visible; the other sort arrows are hidden.
            this.buses.fareArrow.setVisibility(View.VISIBLE);
            this.buses.timeArrow.setVisibility(View.GONE);
            this.buses.seatArrow.setVisibility(View.GONE);
            this.buses.showTrips();
            return;
        }
        // Sorting finishes before showTrips so the redraw sees the new order.
        Collections.sort(this.buses.trips, new FareLayoutDescComparator(this));
        this.buses.fareArrow.setBackgroundResource(R.drawable.darrow);
        this.buses.fareArrow.setVisibility(View.VISIBLE);
        this.buses.timeArrow.setVisibility(View.GONE);
        this.buses.seatArrow.setVisibility(View.GONE);
        this.buses.showTrips();
    }
}
