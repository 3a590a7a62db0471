/*
 * Tests SplashScreen's start-up. It loads stations, routes and the side-menu table into the
 * database, then after a delay opens Signin, or Homepage when an email or mobile number is saved
 * in Prefs. launch runs one full start and fails unless the expected screen follows. parseRoutes
 * is checked on its own, against a stations list that the test sets directly on the activity.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.AppTest;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.AIE_M_SIDEMENU;
import com.tg.sdk.Model.busbooking.AIE_M_ROUTES;
import com.tg.sdk.busbooking.dao.RoutesRepository;
import com.tg.sdk.busbooking.dao.StationRepository;
import com.tg.sdk.database.SidemenuRepository;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class SplashScreenTest extends AppTest {

    private static void launch(Class<? extends Activity> nextScreen) {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitFor(() -> splash.routes.size() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(nextScreen);
    }

    @Test
    public void launchLoadsStationsRoutesAndTheMenuThenOpensSignin() throws Exception {
        launch(Signin.class);
        launch(Signin.class); // a second launch replaces the tables' rows instead of adding to them
        Application app = RuntimeEnvironment.getApplication();
        // After two launches the counts are still 5 stations, 4 routes from CHN and 8 root menu
        // entries.
        assertEquals(5, new StationRepository().getAllStations(app).size());
        AIE_M_ROUTES fromChennai = new AIE_M_ROUTES();
        fromChennai.setCode("CHN");
        assertEquals(4, new RoutesRepository().findRoutes(fromChennai, app).size());
        assertEquals(8, new SidemenuRepository().findRootSidemenus(new AIE_M_SIDEMENU(), app).size());
    }

    @Test
    public void aSavedEmailOrMobileOpensHomepage() {
        Prefs.putString(ParamKeys.email, "ravi@example.com");
        launch(Homepage.class);
        // The email is cleared, so only the mobile number can lead to Homepage.
        Prefs.putString(ParamKeys.email, "");
        Prefs.putString(ParamKeys.mobileNo, "9876543210");
        launch(Homepage.class);
    }

    @Test
    public void parseRoutesAddsOneRoutePerDestinationAndSkipsStationsWithoutRoutes() throws Exception {
        // get() without create() skips the start-up load, so only the parsers called below run.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).get();
        splash.stations = splash.parseStations(new JSONObject("{data:{stations:[{code:A},{code:B},{code:C},{code:D}]}}"));
        // E has routes but is not among the parsed stations A to D, and B's list is empty.
        JSONObject routes = new JSONObject("{data:{stationRoutes:{A:[B,C],B:[],C:[A],E:[A]}}}");
        // Each origin and destination pair becomes one route: A gives A to B and A to C, C gives C
        // to A, B adds none, and E is dropped because it is not a station.
        assertEquals("[{\"code\":\"A\",\"codes\":\"B\"},{\"code\":\"A\",\"codes\":\"C\"},{\"code\":\"C\",\"codes\":\"A\"}]",
                new Gson().toJson(splash.parseRoutes(routes)));
    }
}
