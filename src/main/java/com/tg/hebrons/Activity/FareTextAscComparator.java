/*
 * Comparator that FareTextSortListener passes to Collections.sort for the ascending fare order.
 */
package com.tg.hebrons.Activity;

import com.tg.sdk.Model.busbooking.AIE_M_FARE;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;

import java.util.Comparator;

/**
 * Orders by the first fare's amount, lowest first. Every trip needs at least one fare
 * or get(0) throws.
 */
class FareTextAscComparator implements Comparator {
    FareTextAscComparator(FareTextSortListener toggleListener) {
        toggle = toggleListener;
    }

    @Override
    public int compare(Object first, Object second) {
        first = (AIE_M_TRIP)first;
        second = (AIE_M_TRIP)second;
        // Trips whose first fares compare equal return 0. Because Collections.sort is stable, such
        // trips keep the order they had before this sort.
        return ((AIE_M_FARE)((AIE_M_TRIP) (first)).getAie_m_fares().get(0)).getFare().compareTo(((AIE_M_FARE)((AIE_M_TRIP) (second)).getAie_m_fares().get(0)).getFare());
    }

    final FareTextSortListener toggle;
}
