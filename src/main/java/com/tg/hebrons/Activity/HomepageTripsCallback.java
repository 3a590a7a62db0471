/*
 * Handles the trip-search response for Homepage. On success the schedules are parsed into
 * homepage.trips. An empty result shows "No trips found" and unlocks the screen. Otherwise the
 * local trip store is cleared, refilled with these trips, and ListOfBuses is started with the
 * origin code, destination code and travel date. A failed request hides the spinner and keyboard
 * and unlocks the screen.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Util.RequestCallback;
import com.tg.sdk.busbooking.dao.TripRepository;

import java.sql.SQLException;

import org.json.JSONObject;

class HomepageTripsCallback implements RequestCallback {
    final Homepage homepage;

    HomepageTripsCallback(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public void onResult(Boolean jsonStatus, JSONObject jsonResponse) {
        if (jsonStatus.booleanValue()) {
            System.out.println("jsonreult" + jsonResponse);
            this.homepage.progressBar.setVisibility(View.GONE);
            this.homepage.trips = this.homepage.parseSchedules(jsonResponse);
            // An empty parse result, for example a response with no schedules, stops here with the
            // button and the window unlocked.
            if (this.homepage.trips.size() == 0) {
                Toast.makeText(this.homepage, "No trips found", Toast.LENGTH_LONG).show();
                this.homepage.searchButton.setEnabled(true);
                this.homepage.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                return;
            }
            TripRepository tripRepository = new TripRepository();
            try {
                // deleteAll runs before saveTrips, so the store holds only this search's trips and
                // not a mix with an earlier search.
                tripRepository.deleteAll(this.homepage);
                tripRepository.saveTrips(this.homepage.trips, this.homepage);
                Intent getvalue = new Intent(this.homepage, ListOfBuses.class);
                getvalue.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getvalue.putExtra(ParamKeys.fromStationCode, this.homepage.fromStationCode);
                // The station codes are also written to Prefs, so they outlive this Intent.
                Prefs.putString(ParamKeys.fromStationCode, this.homepage.fromStationCode);
                getvalue.putExtra(ParamKeys.toStationCode, this.homepage.toStationCode);
                Prefs.putString(ParamKeys.toStationCode, this.homepage.toStationCode);
                getvalue.putExtra(ParamKeys.selectedDate, this.homepage.travelDate);
                this.homepage.startActivity(getvalue);
                this.homepage.searchButton.setEnabled(true);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            this.homepage.progressBar.setVisibility(View.GONE);
            this.homepage.searchButton.setEnabled(true);
            this.homepage.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            this.homepage.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Toast.makeText(this.homepage.getApplicationContext(), "No Trips found", Toast.LENGTH_LONG).show();
        }
    }
}
