/*
 * Saves one bus map through BusMapRepository and reads it back deck by deck, checking which cells
 * come back and in what order, then checks that deleteAllBusMaps leaves nothing. names turns cells
 * into seat names so that an order compares as one string. The database helper is released after
 * each test.
 */
package com.tg.sdk.busbooking.dao;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;
import com.tg.sdk.Model.busbooking.AIE_M_BUSMAP;
import com.tg.sdk.database.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusMapRepositoryTest {

    @After
    public void close() {
        DatabaseHelper.releaseHelper();
    }

    static List<String> names(List<AIE_M_BUSLAYOUT> cells) {
        List<String> names = new ArrayList<>();
        for (AIE_M_BUSLAYOUT cell : cells) {
            names.add(cell.getSeatName());
        }
        return names;
    }

    /** Each deck comes back alone, column by column, the highest row first: the order of BusMap's grid. */
    @Test
    public void savedLayoutComesBackPerDeckInGridOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String cells = "";
        // Each entry is "name tier row column": six lower-deck cells in rows 1 to 3 and columns 1
        // to 2, and two upper-deck cells in column 1.
        for (String cell : "A1 1 1 1,A3 1 1 2,U1 2 1 1,A2 1 2 1,A4 1 2 2,U2 2 2 1,B1 1 3 1,B3 1 3 2".split(",")) {
            String[] v = cell.split(" ");
            cells += "{tripCode:'T1',seatName:'" + v[0] + "',tier:" + v[1] + ",row:" + v[2] + ",column:" + v[3] + "},";
        }
        AIE_M_BUSMAP map = new Gson().fromJson("{tripCode:'T1',layoutDetails:[" + cells + "]}", AIE_M_BUSMAP.class);
        BusMapRepository repository = new BusMapRepository();
        repository.insertBusMap(map, context);

        // Column 1 comes first, read from row 3 down: B1, A2, A1. Column 2 follows the same way:
        // B3, A4, A3.
        assertEquals("[B1, A2, A1, B3, A4, A3]", names(repository.findBusMaps(context, 1).get(0).getLayoutDetails()).toString());
        // Upper deck: U2 from row 2 comes before U1 from row 1.
        assertEquals("[U2, U1]", names(repository.findBusMaps(context, 2).get(0).getLayoutDetails()).toString());
        repository.deleteAllBusMaps(context);
        // After the delete, tier 1 yields no map at all.
        assertEquals(0, repository.findBusMaps(context, 1).size());
    }
}
