package com.tg.hebrons.Activity;

import com.tg.sdk.Model.busbooking.AIE_M_TRIP;

import java.util.Comparator;

/**
 * Latest first by swapped arguments; the text order matches time order only for fixed-width time
 * strings.
 */
class DepartureTimeDescComparatorAlt implements Comparator {
    DepartureTimeDescComparatorAlt(DepartureTimeToggleListener toggleListener) {
        toggle = toggleListener;
    }

    @Override
    public int compare(Object first, Object second) {
        first = (AIE_M_TRIP)first;
        second = (AIE_M_TRIP)second;
        return ((AIE_M_TRIP) (second)).getDepartureTime().compareToIgnoreCase(((AIE_M_TRIP) (first)).getDepartureTime());
    }

    final DepartureTimeToggleListener toggle;
}
