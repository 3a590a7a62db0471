/*
 * Comparator used by FareLayoutSortListener to order AIE_M_TRIP objects by their first fare,
 * highest first.
 */
package com.tg.hebrons.Activity;

import com.tg.sdk.Model.busbooking.AIE_M_FARE;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;

import java.util.Comparator;

class FareLayoutDescComparator implements Comparator {
    final FareLayoutSortListener sortListener;

    FareLayoutDescComparator(FareLayoutSortListener sortListener) {
        this.sortListener = sortListener;
    }

    @Override
    public int compare(Object first, Object second) {
        // The arguments are swapped relative to the ascending version, which reverses the order.
        // Each trip still needs a non-empty fare list with a non-null fare.
        return ((AIE_M_FARE) ((AIE_M_TRIP) second).getAie_m_fares().get(0)).getFare().compareTo(((AIE_M_FARE) ((AIE_M_TRIP) first).getAie_m_fares().get(0)).getFare());
    }
}
