/*
 * Checks that the cancellation terms screen opened from BookingDetails shows the terms of the
 * selected trip. Every other trip's terms are overwritten in the local database first, so reading
 * the wrong trip would change the text on screen.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;

import com.tg.hebrons.AppTest;
import com.tg.hebrons.Journey;
import com.tg.hebrons.R;
import com.tg.sdk.database.DatabaseHelper;

import org.junit.Test;

import backend.BackendServer;

public class CancellationTermsTest extends AppTest {

    @Test
    public void bookingDetailsShowsItsOwnTripsTerms() throws Exception {
        // Searches a week ahead, opens S101's seat map and picks L3, which ends on BookingDetails.
        BookingDetails details = Journey.chooseSeats(Journey.openSeatMap(Journey.search("Chennai", "Bangalore",
                BackendServer.now().toLocalDate().plusDays(7)), "S101"), null, null, "L3");
        // The other listed trip (S102) is given terms of its own.
        DatabaseHelper.getHelper(details).getCancelTermsDao().updateRaw("UPDATE aie_m_cancel_terms SET terms = ? WHERE tripCode <> ?", "No cancellation", details.tripCode);
        details.findViewById(R.id.cancellation_txt).performClick();
        CancellationTerms terms = next(CancellationTerms.class);
        // The terms are newline-separated, and index 3 is the fourth line, the under-4-hours rule.
        assertEquals("Less than 4 hours before boarding: no cancellation", Journey.text(terms, R.id.cancel_terms_txt).split("\n")[3]);
    }
}
