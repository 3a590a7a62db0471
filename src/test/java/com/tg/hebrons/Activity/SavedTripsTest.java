/*
 * Checks the trip cache round trip. Homepage.parseSchedules parses a search reply,
 * TripRepository.saveTrips stores it, and findTrips reads it back using a probe that holds only a
 * trip code. The reply has two trips that share a boarding point, so the exact size of each child
 * list shows that children stay with their own trip and are not mixed. DatabaseHelper is released
 * after each test so the next test opens the database afresh.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.busbooking.dao.TripRepository;
import com.tg.sdk.database.DatabaseHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedTripsTest {

    @After
    public void close() {
        DatabaseHelper.releaseHelper();
    }

    /**
     * Builds one schedule in the lenient JSON that org.json accepts (unquoted keys, single
     * quotes). The schedule code is the first four characters of the trip code, so "S101-1" gives
     * "S101". board, drop and fares are pasted in as raw array members, so an empty string yields
     * an empty array.
     */
    static String schedule(String code, String board, String drop, String fares, String amenity) {
        return "{tripCode:'" + code + "',scheduleCode:'" + code.substring(0, 4) + "',busType:'A/C Sleeper',departureTime:'09:30 PM',availableSeats:20,"
                + "boardingPoints:[" + board + "],droppingPoints:[" + drop + "],fares:[" + fares + "],amenityList:['" + amenity + "'],"
                + "cancelTerms:['Terms of " + code + "']}";
    }

    /** Homepage's schedule parsing, saved through TripRepository, comes back by trip code with each child list of that trip only. */
    @Test
    public void parsedSearchReplyComesBackByTripCode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String koy = "{stationPointCode:'KOY',stationPointName:'Koyambedu',stationPointTime:'21:30:00'}";
        // First trip: Koyambedu with a time and Guindy without one, one dropping point, two fares.
        // Second trip: Koyambedu again, no dropping points, one fare.
        JSONObject reply = new JSONObject("{data:{schedules:[" + schedule("S101-1", koy + ",{stationPointCode:'GUI',stationPointName:'Guindy'}",
                "{stationPointCode:'MJC',stationPointName:'Majestic'}", "{fare:650},{fare:950.5}", "Blanket") + ","
                + schedule("S102-1", koy, "", "{fare:450}", "Movie") + "]}}");
        TripRepository repository = new TripRepository();
        repository.saveTrips(new Homepage().parseSchedules(reply), context);

        // Only the trip code is set, and exactly one of the two saved trips must match it.
        AIE_M_TRIP probe = new AIE_M_TRIP();
        probe.setTripCode("S101-1");
        List<AIE_M_TRIP> found = repository.findTrips(probe, context);
        assertEquals(1, found.size());
        AIE_M_TRIP trip = found.get(0);
        assertEquals("S101 A/C Sleeper 09:30 PM 20", trip.getScheduleCode() + " " + trip.getBusType() + " " + trip.getDepartureTime() + " " + trip.getAvailableSeats());
        assertEquals("Koyambedu 21:30:00 KOY, Guindy", trip.getAie_m_boardingpoints().get(0).getStationPointName() + " "
                + trip.getAie_m_boardingpoints().get(0).getStationPointTime() + " " + trip.getAie_m_boardingpoints().get(0).getStationPointCode()
                + ", " + trip.getAie_m_boardingpoints().get(1).getStationPointName());
        assertEquals(2, trip.getAie_m_boardingpoints().size());
        assertEquals("Majestic", trip.getAie_m_droppingpoints().get(0).getStationPointName());
        assertEquals(1, trip.getAie_m_droppingpoints().size());
        // The expected text fixes how each fare prints: 650 with no decimal part, 950.5 with its
        // fraction.
        assertEquals("650 950.5", trip.getAie_m_fares().get(0).getFare() + " " + trip.getAie_m_fares().get(1).getFare());
        assertEquals(2, trip.getAie_m_fares().size());
        assertEquals("Blanket", trip.getAie_m_amenities().get(0).getAmentity_list());
        assertEquals(1, trip.getAie_m_amenities().size());
        assertEquals("Terms of S101-1", trip.getAie_m_cancel_termses().get(0).getTerms());
        assertEquals(1, trip.getAie_m_cancel_termses().size());
        // Both trips are stored, not only the one the probe found.
        assertEquals(2, repository.loadAllTrips(context).size());
    }
}
