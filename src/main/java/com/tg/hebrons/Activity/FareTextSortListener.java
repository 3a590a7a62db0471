/*
 * Click handler for the fare sort text, paired with FareLayoutSortListener. Both flip the same
 * ListOfBuses.fareSorted flag, so tapping either control continues one shared ascending and
 * descending cycle.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;

import java.util.Collections;

/**
 * Flips fareSorted on each click. True sorts fare ascending with the up arrow; false sorts
 * descending with the down arrow. Only the fare arrow stays visible.
 */
class FareTextSortListener implements View.OnClickListener {
    FareTextSortListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View view) {
        buses.fareSorted =! buses.fareSorted;
        if(buses.fareSorted)
        {
            // The sort rearranges buses.trips in place, which is why showTrips, called afterwards,
            // shows the new order.
            Collections.sort(buses.trips, new FareTextAscComparator(this));
            buses.fareArrow.setBackgroundResource(R.drawable.uparrw);
            buses.fareArrow.setVisibility(View.VISIBLE);
            // Hides the time and seat arrows so only the last sorted column shows a direction.
            // Their flags keep their values.
            buses.timeArrow.setVisibility(View.GONE);
            buses.seatArrow.setVisibility(View.GONE);
            buses.showTrips();
        }
        else
        {
            Collections.sort(buses.trips, new FareTextDescComparator(this));
            buses.fareArrow.setBackgroundResource(R.drawable.darrow);
            buses.fareArrow.setVisibility(View.VISIBLE);
            buses.timeArrow.setVisibility(View.GONE);
            buses.seatArrow.setVisibility(View.GONE);
            buses.showTrips();
        }
    }

    final ListOfBuses buses;
}
