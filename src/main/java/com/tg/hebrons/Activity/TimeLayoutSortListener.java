/*
 * Sorts ListOfBuses.trips in place by departure time, using the comparator pair for the direction
 * chosen by that activity's timeSorted flag, then redraws through showTrips. All sort state lives
 * on the ListOfBuses instance, not in this listener.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;

import java.util.Collections;

/**
 * Flips the departure-time direction on each click and leaves only the time arrow visible.
 */
class TimeLayoutSortListener implements View.OnClickListener {
    TimeLayoutSortListener(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onClick(View view) {
        // timeSorted persists between clicks. True sorts earliest first with the down arrow; false
        // sorts latest first with the up arrow.
        buses.timeSorted =! buses.timeSorted;
        //Sort in ASC order
        if(buses.timeSorted)
        {
            // Collections.sort is stable, so trips with equal departure times keep their previous
            // relative order.
            Collections.sort(buses.trips, new TimeLayoutAscComparator(this));
            buses.timeArrow.setBackgroundResource(R.drawable.darrow);
            buses.timeArrow.setVisibility(View.VISIBLE);
            buses.fareArrow.setVisibility(View.GONE);
            buses.seatArrow.setVisibility(View.GONE);
            // The list is redrawn after sorting so the new order appears.
            buses.showTrips();
        }
        else  //Sort in DESC order
        {
            Collections.sort(buses.trips, new TimeLayoutDescComparator(this));
            buses.timeArrow.setBackgroundResource(R.drawable.uparrw);
            buses.timeArrow.setVisibility(View.VISIBLE);
            buses.fareArrow.setVisibility(View.GONE);
            buses.seatArrow.setVisibility(View.GONE);
            buses.showTrips();
        }
    }

    /**
     * Every member this listener touches (trips, timeSorted, the three arrows, showTrips) belongs
     * to this activity, which must have them set up before the first click.
     */
    final ListOfBuses buses;
}
