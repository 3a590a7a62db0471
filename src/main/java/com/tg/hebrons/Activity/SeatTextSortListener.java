/*
 * Click handler for the seat sort text, paired with SeatLayoutSortListener through the shared
 * ListOfBuses.seatSorted flag. Each click flips that flag and sorts the shared trips list in
 * place, fewest seats first when the flag becomes true and most first otherwise. It then updates
 * only the seat arrow and redraws via showTrips.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;

import java.util.Collections;

class SeatTextSortListener implements View.OnClickListener {
    final ListOfBuses buses;

    SeatTextSortListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View v) {
        // Because both seat controls flip this flag, a tap on the layout followed by a tap on the
        // text gives ascending then descending.
        this.buses.seatSorted = !this.buses.seatSorted;
        if (this.buses.seatSorted) {
            Collections.sort(this.buses.trips, new SeatTextAscComparator(this));
            this.buses.seatArrow.setBackgroundResource(R.drawable.uparrw);
            // Only the seat arrow stays visible; the other sort arrows are hidden.
            this.buses.seatArrow.setVisibility(View.VISIBLE);
            this.buses.timeArrow.setVisibility(View.GONE);
            this.buses.fareArrow.setVisibility(View.GONE);
            this.buses.showTrips();
            return;
        }
        // The sort runs before showTrips so the redraw shows the new descending order.
        Collections.sort(this.buses.trips, new SeatTextDescComparator(this));
        this.buses.seatArrow.setBackgroundResource(R.drawable.darrow);
        this.buses.seatArrow.setVisibility(View.VISIBLE);
        this.buses.timeArrow.setVisibility(View.GONE);
        this.buses.fareArrow.setVisibility(View.GONE);
        this.buses.showTrips();
    }
}
