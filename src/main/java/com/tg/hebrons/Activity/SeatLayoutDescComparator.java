/*
 * Comparator that SeatLayoutSortListener uses for the descending seat order.
 */
package com.tg.hebrons.Activity;

import com.tg.sdk.Model.busbooking.AIE_M_TRIP;

import java.util.Comparator;

/**
 * Orders trips by available seat count, most first, by swapping the compared arguments.
 */
class SeatLayoutDescComparator implements Comparator {
    SeatLayoutDescComparator(SeatLayoutSortListener toggleListener) {
        toggle = toggleListener;
    }

    @Override
    public int compare(Object first, Object second) {
        // With ties returning 0, the stable Collections.sort keeps trips that have equal seat
        // counts in their earlier relative order.
        return Integer.valueOf(((AIE_M_TRIP) (second)).getAvailableSeats()).compareTo(Integer.valueOf(((AIE_M_TRIP) (first)).getAvailableSeats()));
    }

    final SeatLayoutSortListener toggle;
}
