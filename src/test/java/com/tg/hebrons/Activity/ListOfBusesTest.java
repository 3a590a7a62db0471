/*
 * Exercises the ListOfBuses search result for tomorrow's Chennai to Bangalore trips, S101 and
 * S102, named here by their bus-type labels. Small helpers search, read the bus names in row order
 * and tap sort headers. Two separate paths drive the filter popup: filterPopup goes through the
 * spinner's own dialog as a user would, while filter sets the spinners' selections directly and
 * applies them. Each filter test works in sequence on one list, so later assertions depend on the
 * state earlier steps left behind, including the popup's saved selections and the last list shown.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.tg.hebrons.AppTest;
import com.tg.hebrons.Journey;
import com.tg.hebrons.R;
import com.tg.sdk.Util.AIE_U_MultiSelectionSpinner;
import com.tg.sdk.busbooking.dao.TripRepository;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

public class ListOfBusesTest extends AppTest {

    /**
     * The names the list rows show for S101 and S102.
     */
    static final String S101 = "A/C Sleeper Multiaxle", S102 = "Non A/C Semi Sleeper Pushback";

    static ListOfBuses tomorrow() {
        return Journey.search("Chennai", "Bangalore", BackendServer.now().toLocalDate().plusDays(1));
    }

    static List<String> shown(ListOfBuses list) {
        // Reads bus_name_txt from every row of the trip RecyclerView, in display order.
        return SearchTest.rows(list.findViewById(R.id.trip_recycleview), R.id.bus_name_txt);
    }

    /**
     * Taps a header or its layout and asserts the resulting order of bus names.
     */
    static void sortBy(ListOfBuses list, int header, String... expected) {
        list.findViewById(header).performClick();
        assertEquals(Arrays.asList(expected), shown(list));
    }

    /** Each header's text and its layout share one direction flag: every click flips it; a fare sort leaves the seat direction alone. */
    @Test
    public void headersReorderTheListAndToggleDirection() {
        ListOfBuses list = tomorrow();
        // time_txt and time_layout share one direction flag, so the second tap reverses the first.
        sortBy(list, R.id.time_txt, S102, S101);
        sortBy(list, R.id.time_layout, S101, S102);
        sortBy(list, R.id.fare_txt, S102, S101);
        sortBy(list, R.id.seat_layout, S102, S101);
        sortBy(list, R.id.seat_txt, S101, S102);
        sortBy(list, R.id.fare_layout, S101, S102);
        // The most recent sort was by fare, so only the fare arrow is visible.
        assertEquals(View.VISIBLE, list.fareArrow.getVisibility());
        assertEquals(View.GONE, list.seatArrow.getVisibility());
    }

    /** Opens the filter popup and ticks the named choices in the spinner's own dialog, then Ok. */
    static View filterPopup(ListOfBuses list, int spinner, String... choices) {
        list.findViewById(R.id.filter_img).performClick();
        View popup = list.filterPopup.getContentView();
        // With no choices, the popup is only opened and returned, so callers can press reset or
        // inspect its spinners.
        if (choices.length > 0) {
            popup.findViewById(spinner).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ListView items = dialog.getListView();
            // Ticks each dialog item whose text is among the choices; all other items are left
            // unchanged.
            for (int i = 0; i < items.getCount(); i++) {
                if (Arrays.asList(choices).contains(items.getItemAtPosition(i))) {
                    org.robolectric.Shadows.shadowOf(dialog).clickOnItem(i);
                }
            }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        return popup;
    }

    @Test
    public void filterNarrowsTheListAndResetRestoresIt() {
        ListOfBuses list = tomorrow();
        filterPopup(list, R.id.boarding_spinner, "Guindy").findViewById(R.id.apply_btn).performClick();
        assertEquals(Arrays.asList(S101), shown(list));
        assertEquals(Arrays.asList("Guindy"), list.selectedBoardingPoints);

        // Spinner 0 with no choices just reopens the popup. Reset asks for confirmation, and the
        // list reloads in the background, hence the wait for both rows.
        filterPopup(list, 0).findViewById(R.id.reset_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(list).size() == 2);
        assertTrue(list.selectedBoardingPoints.isEmpty());
    }

    /** Applies the filter query for these choices on the trips saved from the search. */
    static void filter(ListOfBuses list, String[] busTypes, String[] boarding, String[] dropping) {
        list.findViewById(R.id.filter_img).performClick();
        View popup = list.filterPopup.getContentView();
        int[] spinners = {R.id.bus_type_spinner, R.id.boarding_spinner, R.id.dropping_spinner};
        String[][] choices = {busTypes, boarding, dropping};
        for (int i = 0; i < 3; i++) {
            AIE_U_MultiSelectionSpinner spinner = popup.findViewById(spinners[i]);
            // Clears the earlier selection first, since the popup keeps what a previous filter
            // chose.
            spinner.setSelection(new int[0]);
            spinner.setSelection(choices[i]);
        }
        popup.findViewById(R.id.apply_btn).performClick();
    }

    static String[] of(String... values) {
        return values;
    }

    @Test
    public void filterQueryMatchesBusTypesAndPointsOnSavedTrips() {
        ListOfBuses list = tomorrow();
        filter(list, of(), of(), of("Silk Board"));
        assertEquals(Arrays.asList(S101), shown(list));
        filter(list, of("Sleeper"), of(), of());
        assertEquals(Arrays.asList(S101), shown(list));
        filter(list, of("A/C"), of("Koyambedu"), of());
        assertEquals(Arrays.asList(S101), shown(list));
        filter(list, of("Semi Sleeper"), of(), of());
        assertEquals(Arrays.asList(S102), shown(list));
        filter(list, of("Non A/C"), of(), of());
        assertEquals(Arrays.asList(S102), shown(list));
        // Bus types act as alternatives, so Multiaxle or Pushback matches both trips, and both
        // offer Majestic.
        filter(list, of("Multiaxle", "Pushback"), of(), of("Majestic"));
        assertEquals(2, shown(list).size());
        filter(list, of("Pushback"), of("Guindy"), of());
        // When nothing matches, a toast appears and the list keeps the two rows from the previous
        // filter.
        assertTrue(ShadowToast.showedToast("No Buses found"));
        assertEquals(2, shown(list).size());
        filter(list, of(), of(), of());
        // With every spinner empty, Apply refuses and shows a toast.
        assertTrue(ShadowToast.showedToast("Choose any one filter option"));
    }

    /** A chosen point holds for every bus-type alternative, including the ones a single type adds. */
    @Test
    public void pointFilterHoldsForEveryBusTypeAlternative() {
        ListOfBuses list = tomorrow();
        // Semi Sleeper alone would add S102, but the Guindy condition applies to that alternative
        // as well, leaving S101.
        filter(list, of("Semi Sleeper", "Multiaxle"), of("Guindy"), of());
        assertEquals(Arrays.asList(S101), shown(list));
        filter(list, of("Non A/C"), of(), of("Silk Board"));
        assertTrue(ShadowToast.showedToast("No Buses found"));
        // The failed filter leaves the previous result, S101, on screen.
        assertEquals(Arrays.asList(S101), shown(list));
    }

    /** Saved points that the listed trips no longer offer leave the popup's point spinners unselected. */
    @Test
    public void savedPointsNoTripOffersAreNotPreselected() {
        ListOfBuses list = tomorrow();
        // Leaves Guindy and Silk Board saved as the chosen points.
        filter(list, of(), of("Guindy"), of("Silk Board"));
        filter(list, of("Pushback"), of(), of());
        // The list now holds only S102, which offers neither saved point.
        assertEquals(Arrays.asList(S102), shown(list));
        View popup = filterPopup(list, 0);
        assertTrue(((AIE_U_MultiSelectionSpinner) popup.findViewById(R.id.boarding_spinner)).getSelectedStrings().isEmpty());
        assertTrue(((AIE_U_MultiSelectionSpinner) popup.findViewById(R.id.dropping_spinner)).getSelectedStrings().isEmpty());
    }

    @Test
    public void dateArrowsReloadTheNextAndPreviousDay() throws Exception {
        LocalDate day = BackendServer.now().toLocalDate().plusDays(2);
        ListOfBuses list = Journey.search("Chennai", "Bangalore", day);
        for (LocalDate shown : new LocalDate[] {day.plusDays(1), day}) {
            // The first pass taps next, moving to day+1; the second taps previous, moving back to
            // day.
            list.findViewById(shown.isAfter(day) ? R.id.next_date : R.id.previous_date).performClick();
            String header = shown.format(DateTimeFormatter.ofPattern("dd-MMM-yyyy"));
            // The date header updates after the reload, so the wait ends once it shows the
            // expected day.
            waitFor(() -> Journey.text(list, R.id.date_txt).equals(header));
            // The trips saved locally are those of the day shown, because the trip code carries
            // that date.
            assertEquals("S101-" + shown.format(DateTimeFormatter.BASIC_ISO_DATE), new TripRepository().loadAllTrips(list).get(0).getTripCode());
            assertEquals(2, shown(list).size());
        }
    }
}
