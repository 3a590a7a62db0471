/*
 * Processes the station download for SplashScreen: success parses the JSON into the activity's
 * stations, rewrites the local station table and loads routes; failure shows a long toast and
 * closes the screen.
 */
package com.tg.hebrons.Activity;

import android.widget.Toast;

import com.tg.sdk.Util.ObjectCallback;
import com.tg.sdk.busbooking.dao.StationRepository;

import java.sql.SQLException;

import org.json.JSONObject;

class StationLoadCallback implements ObjectCallback {
    final SplashScreen activity;

    StationLoadCallback(final SplashScreen splashScreen) {
        this.activity = splashScreen;
    }

    @Override
    public void onResult(Boolean result, Object obj) {
        if (result) {
            // Stored on the activity, then written from there.
            activity.stations = activity.parseStations((JSONObject) obj);
            StationRepository stationRepository = new StationRepository();
            try {
                // Clearing first leaves only this download in the table; loadRoutes runs only if
                // both writes succeed.
                stationRepository.deleteAllStations(activity);
                stationRepository.insertStations(activity.stations, activity.getApplicationContext());
                activity.loadRoutes();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Not able to download the stations", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
