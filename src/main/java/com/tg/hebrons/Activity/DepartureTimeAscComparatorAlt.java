package com.tg.hebrons.Activity;

import com.tg.sdk.Model.busbooking.AIE_M_TRIP;

import java.util.Comparator;

/**
 * Orders by departure time text, ignoring case, which matches time order only for fixed-width time
 * strings.
 */
class DepartureTimeAscComparatorAlt implements Comparator {
    DepartureTimeAscComparatorAlt(DepartureTimeToggleListener toggleListener) {
        toggle = toggleListener;
    }

    @Override
    public int compare(Object first, Object second) {
        first = (AIE_M_TRIP)first;
        second = (AIE_M_TRIP)second;
        return ((AIE_M_TRIP) (first)).getDepartureTime().compareToIgnoreCase(((AIE_M_TRIP) (second)).getDepartureTime());
    }

    final DepartureTimeToggleListener toggle;
}
