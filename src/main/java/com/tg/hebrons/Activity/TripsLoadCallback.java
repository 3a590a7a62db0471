/*
 * Handles the server reply listing trips for the current date. On success the parsed trips become
 * filteredTrips, the trip table is emptied and refilled with them, and trips is reloaded from the
 * database before the list is shown. On failure a toast appears, the next-date button is enabled
 * and the window is made touchable again.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.tg.sdk.Util.RequestCallback;
import com.tg.sdk.busbooking.dao.TripRepository;

import java.sql.SQLException;

import org.json.JSONObject;

class TripsLoadCallback implements RequestCallback {
    TripsLoadCallback(ListOfBuses buses) {
        this.buses = buses;
    }

    @Override
    public void onResult(Boolean isSuccess, JSONObject result) {
    if(isSuccess)
    {
        buses.filteredTrips=buses.parseTrips(result);
        TripRepository tripRepository = new TripRepository();
        try {
            tripRepository.deleteAll(buses);
            tripRepository.saveTrips(buses.filteredTrips, buses);
            // A failed reload leaves trips as it was, and showTrips still runs. A failure in
            // delete or save skips both showTrips and hiding the progress bar.
            try {
                buses.trips= tripRepository.loadAllTrips(buses);
            }catch (SQLException e){
                e.printStackTrace();
            }
            buses.showTrips();
            buses.progressBar.setVisibility(View.INVISIBLE);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
        else{
        Toast.makeText(buses.getApplicationContext(),"No Trips found", Toast.LENGTH_LONG).show();
        buses.progressBar.setVisibility(View.INVISIBLE);
            buses.nextDateImg.setEnabled(true);
            buses.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
    }

    final ListOfBuses buses;
}
