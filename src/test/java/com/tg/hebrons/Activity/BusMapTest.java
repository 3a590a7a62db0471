/*
 * Robolectric tests of the seat map screen against the BackendServer test backend. One test covers
 * choosing seats across both decks, the fare totals, and refusals for a held seat and for missing
 * choices. The other checks that boarding and dropping times sent without seconds are shown
 * unchanged. hold posts a block request straight to the backend, so a seat is already taken when
 * the map loads.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tg.hebrons.AppTest;
import com.tg.hebrons.Journey;
import com.tg.hebrons.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;

import backend.BackendServer;

public class BusMapTest extends AppTest {

    /** Another customer holds the seat: a block request of the test's own. */
    static void hold(String tripCode, String seat) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(BackendServer.baseUrl() + "/api/app/block.json").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            // The backend accepts this loosely quoted JSON, as the status check below confirms.
            // The seat code is the trip code, a dash and the seat name, such as S101-yyyyMMdd-L5.
            out.write(("{tripCode:'" + tripCode + "',fromStation:'CHN',toStation:'BLR',boardingPointCode:'KOY',mobileNumber:'9000000001',"
                    + "emailId:'asha@example.com',passengerDetails:[{seatCode:'" + tripCode + "-" + seat + "',name:'Asha',age:30,gender:'F'}]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Fails at once if the hold was refused, rather than later at the seat check.
        assertEquals(200, http.getResponseCode());
    }

    @Test
    public void seatsOnBothDecksAddTheirFaresAndHeldSeatsRefuse() throws Exception {
        LocalDate day = BackendServer.now().toLocalDate().plusDays(1);
        ListOfBuses list = Journey.search("Chennai", "Bangalore", day);
        // The hold is placed before the map opens, so the map loads with L5 already taken.
        hold("S101-" + day.format(DateTimeFormatter.BASIC_ISO_DATE), "L5");
        BusMap map = Journey.openSeatMap(list, "S101");
        // S101 has two decks, so the deck switch is shown.
        assertEquals(View.VISIBLE, map.findViewById(R.id.busDeckSelectionLayout).getVisibility());
        assertEquals(View.GONE, Journey.item(map.seatRecycler, 1).findViewById(R.id.item_image).getVisibility());
        map.findViewById(R.id.done_btn).performClick();
        // Done with no seat chosen is refused with a toast.
        assertEquals("Please select a seat", ShadowToast.getTextOfLatestToast());

        Journey.tapSeat(map, "L5");
        // Tapping the held seat L5 selects nothing, so the seat list stays empty.
        assertEquals("", Journey.text(map, R.id.seat_no));
        Journey.tapSeat(map, "L3");
        assertEquals("L3", Journey.text(map, R.id.seat_no));
        assertEquals("650", Journey.text(map, R.id.total_toolbar_txt));
        Journey.tapSeat(map, "U2");
        // The comma-separated seat list has no fixed order, so it is compared as a set.
        assertEquals(new HashSet<>(Arrays.asList("L3", "U2")), new HashSet<>(Arrays.asList(Journey.text(map, R.id.seat_no).split(","))));
        // Totals add per seat: 650 for L3 plus 950 for U2 gives 1600. Tapping L3 again removes it
        // and leaves 950.
        assertEquals("1600", Journey.text(map, R.id.total_toolbar_txt));
        Journey.tapSeat(map, "L3");
        assertEquals("U2", Journey.text(map, R.id.seat_no));
        assertEquals("950", Journey.text(map, R.id.total_toolbar_txt));
        map.findViewById(R.id.done_btn).performClick();
        // showedToast matches any toast shown during the test, not only the latest one.
        assertTrue(ShadowToast.showedToast("Please select a boarding point"));
    }

    /** S104's Koyambedu and Vellore times come as hours and minutes: the pickers list them as given. */
    @Test
    public void pointTimesWithoutSecondsAreListedAsGiven() throws Exception {
        // S104's seats are named by plain numbers, such as 5.
        BusMap map = Journey.openSeatMap(Journey.search("Chennai", "Vellore", BackendServer.now().toLocalDate().plusDays(1)), "S104");
        Journey.tapSeat(map, "5");
        map.findViewById(R.id.boarding_txt).performClick();
        Journey.choosePoint(map, Boardingpoints.class, "Koyambedu");
        Journey.choosePoint(map, Droppoints.class, "Vellore");
        // Times like 12:30 and 14:45 appear exactly as sent, whereas S101's points are shown in a
        // form such as 9:30pm.
        assertEquals("Koyambedu - 12:30 Vellore New Bus Stand - 14:45", Journey.text(map, R.id.boarding_txt) + " " + Journey.text(map, R.id.dropping_txt));
    }
}
