/*
 * Comparator that SeatTextSortListener uses to order trips by available seats, most first.
 */
package com.tg.hebrons.Activity;

import com.tg.sdk.Model.busbooking.AIE_M_TRIP;

import java.util.Comparator;

class SeatTextDescComparator implements Comparator {
    final SeatTextSortListener sortListener;

    SeatTextDescComparator(SeatTextSortListener sortListener) {
        this.sortListener = sortListener;
    }

    @Override
    public int compare(Object first, Object second) {
        // Swapping second and first reverses the order. For example, counts 5 and 12 put the trip
        // with 12 seats ahead.
        return Integer.valueOf(((AIE_M_TRIP) second).getAvailableSeats()).compareTo(Integer.valueOf(((AIE_M_TRIP) first).getAvailableSeats()));
    }
}
