package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;

import com.tg.hebrons.AppTest;
import com.tg.hebrons.Journey;
import com.tg.hebrons.R;

import org.junit.Test;

import backend.BackendServer;

public class CancellationTermsTest extends AppTest {

    @Test
    public void bookingDetailsShowsTheStoredTripsTerms() throws Exception {
        BookingDetails details = Journey.chooseSeats(Journey.openSeatMap(Journey.search("Chennai", "Bangalore",
                BackendServer.now().toLocalDate().plusDays(7)), "S101"), null, null, "L3");
        details.findViewById(R.id.cancellation_txt).performClick();
        CancellationTerms terms = next(CancellationTerms.class);
        assertEquals("Less than 4 hours before boarding: no cancellation", Journey.text(terms, R.id.cancel_terms_txt).split("\n")[3]);
    }
}
