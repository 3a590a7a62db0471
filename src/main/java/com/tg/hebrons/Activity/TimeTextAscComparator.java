/*
 * Comparator for TimeTextSortListener: each call parses both departure strings with a fresh format
 * and compares the Dates; only time fields are parsed, so the dates match.
 */
package com.tg.hebrons.Activity;

import com.tg.sdk.Model.busbooking.AIE_M_TRIP;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders by departure time of day, read as "hh:mm aa" in US locale, earliest first.
 */
class TimeTextAscComparator implements Comparator {
    TimeTextAscComparator(TimeTextSortListener toggleListener) {
        toggle = toggleListener;
    }

    @Override
    public int compare(Object first, Object second) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm aa", Locale.US);
        // With hh, 12:10 AM parses to hour 0 and sorts before 01:00 AM; an unparsable time gives
        // null and the comparison throws.
        return format.parse(((AIE_M_TRIP) (first)).getDepartureTime(), new ParsePosition(0)).compareTo(format.parse(((AIE_M_TRIP) (second)).getDepartureTime(), new ParsePosition(0)));
    }

    final TimeTextSortListener toggle;
}
