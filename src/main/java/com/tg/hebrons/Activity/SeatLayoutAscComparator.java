/*
 * Comparator that SeatLayoutSortListener uses to order trips by available seats, fewest first.
 */
package com.tg.hebrons.Activity;

import com.tg.sdk.Model.busbooking.AIE_M_TRIP;

import java.util.Comparator;

/**
 * Orders trips by available seat count, fewest first, comparing boxed integers rather than
 * subtracting.
 */
class SeatLayoutAscComparator implements Comparator {
    SeatLayoutAscComparator(SeatLayoutSortListener toggleListener) {
        toggle = toggleListener;
    }

    @Override
    public int compare(Object first, Object second) {
        // Equal seat counts return 0, so Collections.sort, being stable, keeps those trips in
        // their prior order, for example the order left by an earlier fare sort.
        return Integer.valueOf(((AIE_M_TRIP) (first)).getAvailableSeats()).compareTo(Integer.valueOf(((AIE_M_TRIP) (second)).getAvailableSeats()));
    }

    final SeatLayoutSortListener toggle;
}
