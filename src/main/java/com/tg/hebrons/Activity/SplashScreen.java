/*
 * Splash screen built on AIE_A_SPLASH. onCreate picks the next activity from stored login data and
 * rewrites the side-menu table with a fixed list. Each onResume with a network connection fetches
 * stations through StationLoadCallback, and loadRoutes fetches routes through RoutesLoadCallback.
 * parseStations and parseRoutes turn those JSON replies into model lists. parseRoutes reads the
 * stations field, so that field must hold the station list before routes are parsed.
 */
package com.tg.hebrons.Activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Activity.AIE_A_SPLASH;
import com.tg.sdk.Model.AIE_M_SIDEMENU;
import com.tg.sdk.Model.busbooking.AIE_M_ROUTES;
import com.tg.sdk.Model.busbooking.AIE_M_STATION;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.database.SidemenuRepository;
import com.tg.sdk.api.GetRequest;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AIE_A_SPLASH {

    /**
     * Station list that parseRoutes iterates. parseStations returns a new list and does not set
     * this field itself.
     */
    ArrayList<AIE_M_STATION> stations = new ArrayList<>();
    ArrayList<AIE_M_ROUTES> routes = new ArrayList<>();

    /**
     * Sends a GET to the base URL plus the routes path. RoutesLoadCallback handles the reply.
     */
    final void loadRoutes() {
        ApiUrls urls = new ApiUrls(this);
        ApiEndpoints endpoints = new ApiEndpoints();
        String url = urls.getBaseUrl() + endpoints.getRoutesPath();
        new GetRequest(this, url, new RoutesLoadCallback(this));

    }

    /**
     * Needs stations filled first. For each station code it reads data.stationRoutes[code] and
     * adds one route per entry. A station with no key adds no routes.
     */
    public ArrayList<AIE_M_ROUTES> parseRoutes(JSONObject jsonObject) {
        // This local list shadows the routes field, which this method does not change.
        ArrayList<AIE_M_ROUTES> routes = new ArrayList<>();

        try {

            // With no stations, the loop never runs and an empty list is returned without reading
            // the JSON.
            for (int i = 0; i < stations.size(); i++) {
                // Example: stations A and B with stationRoutes {"A":["B","C"]} give two routes
                // with code "A" and codes "B" and "C". Station B has no key, so optJSONArray
                // returns null and B adds none.
                JSONArray routesJarray = jsonObject.getJSONObject("data").getJSONObject("stationRoutes").optJSONArray(stations.get(i).getCode());
                for (int j = 0; routesJarray != null && j < routesJarray.length(); j++) {
                    AIE_M_ROUTES route = new AIE_M_ROUTES();
                    route.setCodes(routesJarray.getString(j));
                    route.setCode(stations.get(i).getCode());
                    routes.add(route);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return routes;
    }

    /**
     * Each element of data.stations is converted with Gson into an AIE_M_STATION, in array order.
     */
    public ArrayList<AIE_M_STATION> parseStations(JSONObject jsonObject) {
        ArrayList<AIE_M_STATION> stations = new ArrayList<>();
        Gson gson = new Gson();
        try {
            JSONArray stationJarray = jsonObject.getJSONObject("data").getJSONArray("stations");
            for (int i = 0; i < stationJarray.length(); i++) {
                AIE_M_STATION station = new AIE_M_STATION();
                station = gson.fromJson(stationJarray.get(i).toString(), AIE_M_STATION.class);
                stations.add(station);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stations;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSplashLayout(R.layout.splash);
        initView();

        System.out.println(Prefs.getString(ParamKeys.email, "") + "checkkk" + Prefs.getString(ParamKeys.mobileNo, ""));
        // Only when both stored email and mobile are empty does the flow go to Signin. Either
        // value present sends it to Homepage.
        if (Prefs.getString(ParamKeys.email, "").equals("") && Prefs.getString(ParamKeys.mobileNo, "").equals("")) {
            setCallProgram("com.tg.hebrons.Activity.Signin");
        } else
            setCallProgram("com.tg.hebrons.Activity.Homepage");

        // Eight top-level entries (parent 0, group 0) with ids 1 to 8 in display order.
        // call_program holds a fully qualified activity class name.
        List<AIE_M_SIDEMENU> sidemenuList = new ArrayList<>();
        AIE_M_SIDEMENU sidemenu = new AIE_M_SIDEMENU();
        sidemenu.setId(1);
        sidemenu.setParent_id(0);
        sidemenu.setMenutext("Profile");
        sidemenu.setCall_program("com.tg.hebrons.Activity.Profile");
        sidemenu.setMenuicon("pro");
        sidemenu.setGroup_menu(0);
        sidemenuList.add(sidemenu);

        AIE_M_SIDEMENU sidemenu1 = new AIE_M_SIDEMENU();
        sidemenu1.setId(2);
        sidemenu1.setParent_id(0);
        sidemenu1.setMenutext("Book Ticket");
        sidemenu1.setCall_program("com.tg.hebrons.Activity.Homepage");
        sidemenu1.setMenuicon("ticket");
        sidemenu1.setGroup_menu(0);
        sidemenuList.add(sidemenu1);

        AIE_M_SIDEMENU sidemenu2 = new AIE_M_SIDEMENU();
        sidemenu2.setId(3);
        sidemenu2.setParent_id(0);
        sidemenu2.setMenutext("My Bookings");
        sidemenu2.setMenuicon("side_bus");
        sidemenu2.setCall_program("com.tg.hebrons.Activity.MyBookings");
        sidemenu2.setGroup_menu(0);
        sidemenuList.add(sidemenu2);

        AIE_M_SIDEMENU sidemenu3 = new AIE_M_SIDEMENU();
        sidemenu3.setId(4);
        sidemenu3.setParent_id(0);
        sidemenu3.setMenutext("Cancel Booking");
        sidemenu3.setMenuicon("side_cancel");
        sidemenu3.setCall_program("com.tg.hebrons.Activity.CancelBookings");
        sidemenu3.setGroup_menu(0);
        sidemenuList.add(sidemenu3);

        AIE_M_SIDEMENU sidemenu4 = new AIE_M_SIDEMENU();
        sidemenu4.setId(5);
        sidemenu4.setParent_id(0);
        sidemenu4.setMenutext("About us");
        sidemenu4.setMenuicon("info");
        sidemenu4.setCall_program("com.tg.hebrons.Activity.AboutUs");
        sidemenu4.setGroup_menu(0);
        sidemenuList.add(sidemenu4);

        AIE_M_SIDEMENU sidemenu5 = new AIE_M_SIDEMENU();
        sidemenu5.setId(6);
        sidemenu5.setParent_id(0);
        sidemenu5.setMenutext("Contact us");
        sidemenu5.setMenuicon("call");
        sidemenu5.setCall_program("com.tg.hebrons.Activity.ContactUs");
        sidemenu5.setGroup_menu(0);
        sidemenuList.add(sidemenu5);


        AIE_M_SIDEMENU sidemenu6 = new AIE_M_SIDEMENU();
        sidemenu6.setId(7);
        sidemenu6.setParent_id(0);
        sidemenu6.setMenutext("Terms & Condition");
        sidemenu6.setMenuicon("terms");
        sidemenu6.setCall_program("com.tg.hebrons.Activity.TermsConditions");
        sidemenu6.setGroup_menu(0);
        sidemenuList.add(sidemenu6);

        AIE_M_SIDEMENU sidemenu7 = new AIE_M_SIDEMENU();
        sidemenu7.setId(8);
        sidemenu7.setParent_id(0);
        sidemenu7.setMenutext("Logout");
        sidemenu7.setMenuicon("logout");
        sidemenu7.setCall_program("com.tg.hebrons.Activity.Logout");
        sidemenu7.setGroup_menu(0);
        sidemenuList.add(sidemenu7);

        SidemenuRepository sidemenuRepository = new SidemenuRepository();
        try {
            // Deleting before inserting leaves the table holding just this list on each launch. If
            // the delete throws SQLException, the insert is skipped.
            sidemenuRepository.deleteAllSidemenus(this);
            sidemenuRepository.insertSidemenus(sidemenuList, this);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // checkNetwork comes from the base class. Without a connection no request is sent, and
        // each later resume tries again.
        if (checkNetwork()) {
            ApiUrls urls = new ApiUrls(this);
            ApiEndpoints endpoints = new ApiEndpoints();
            // The stations endpoint is called first, and StationLoadCallback receives the reply.
            String url = urls.getBaseUrl() + endpoints.getStationsPath();
            new GetRequest(this, url, new StationLoadCallback(this));
        }
    }
}
