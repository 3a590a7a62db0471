/*
 * Checks that twelve comparators, a Text and a Layout one for each of three keys in each
 * direction, sort the same three trips into the expected order. trip builds an AIE_M_TRIP from
 * JSON text with Gson and gives it one fare. order sorts a fixed list of three trips with the
 * given comparator and returns their trip codes joined, such as "BCA". The test compares that
 * string for each comparator.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.tg.sdk.Model.busbooking.AIE_M_FARE;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TripComparatorsTest {

    static AIE_M_TRIP trip(String code, String time, String fare, int seats) {
        Gson gson = new Gson();
        // Gson's fromJson reads leniently, so unquoted keys and single-quoted values parse; the
        // arguments go into the JSON text unescaped, so a quote inside code or time would break
        // it.
        AIE_M_TRIP trip = gson.fromJson("{tripCode:'" + code + "',departureTime:'" + time + "',availableSeats:" + seats + "}", AIE_M_TRIP.class);
        List<AIE_M_FARE> fares = new ArrayList<>();
        // The fare goes in as an unquoted JSON number such as 450.75, and the trip holds a
        // one-element fare list.
        fares.add(gson.fromJson("{fare:" + fare + "}", AIE_M_FARE.class));
        trip.setAie_m_fares(fares);
        return trip;
    }

    /**
     * Collections.sort is stable, so trips that compare equal keep their insertion order A, B, C.
     */
    static String order(Comparator comparator) {
        List<AIE_M_TRIP> trips = new ArrayList<>();
        // The values tell real ordering apart from text ordering. As text, "01:30 PM" sorts before
        // "06:00 AM", but by time of day it comes last, giving BCA. As text, "1000" sorts before
        // "450.75" and "650", but by amount the order is CAB. As text, seats "16" and "20" come
        // before "3", but by count the order is ABC.
        trips.add(trip("A", "01:30 PM", "650", 3));
        trips.add(trip("B", "06:00 AM", "1000", 16));
        trips.add(trip("C", "08:00 AM", "450.75", 20));
        Collections.sort(trips, comparator);
        String codes = "";
        for (AIE_M_TRIP trip : trips) {
            codes += trip.getTripCode();
        }
        return codes;
    }

    /** Departure time of day (01:30 PM after 08:00 AM), fare amount (450.75 before 1000) and seat count, each header's pair both ways. */
    @Test
    public void comparatorsOrderEachKeyBothWays() {
        assertEquals("BCA", order(new TimeTextAscComparator(null)));
        assertEquals("BCA", order(new TimeLayoutAscComparator(null)));
        assertEquals("ACB", order(new TimeTextDescComparator(null)));
        assertEquals("ACB", order(new TimeLayoutDescComparator(null)));
        assertEquals("CAB", order(new FareTextAscComparator(null)));
        assertEquals("CAB", order(new FareLayoutAscComparator(null)));
        assertEquals("BAC", order(new FareTextDescComparator(null)));
        assertEquals("BAC", order(new FareLayoutDescComparator(null)));
        assertEquals("ABC", order(new SeatLayoutAscComparator(null)));
        assertEquals("ABC", order(new SeatTextAscComparator(null)));
        assertEquals("CBA", order(new SeatLayoutDescComparator(null)));
        assertEquals("CBA", order(new SeatTextDescComparator(null)));
    }
}
