/*
 * Handles the server reply for a trip the user picked from the list. On success it builds a bus
 * map from the reply and that trip's JSON, replaces every stored bus map with it, and saves the
 * displayed date as the start date. It then opens the BusMap screen with the trip code found at
 * the given position in buses.trips. On failure it shows a toast instead. In both cases the
 * progress bar is hidden and the window is made touchable again.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Util.RequestCallback;
import com.tg.sdk.busbooking.dao.BusMapRepository;

import java.sql.SQLException;

import org.json.JSONObject;

class TripSelectCallback implements RequestCallback {
    TripSelectCallback(ListOfBuses buses, JSONObject tripJson, int position) {
        this.buses = buses;
        this.tripJson = tripJson;
        this.position = position;
    }

    @Override
    public void onResult(Boolean isSuccess, JSONObject result) {
        if(isSuccess) {
            buses.busMap = buses.buildBusMap(result, tripJson);
            BusMapRepository busmapRepo= new BusMapRepository();
            try{
                // Deleting first leaves only this trip's map in storage. If either database call
                // throws, the stack trace is printed and BusMap is not opened, but the screen is
                // still unlocked below.
                busmapRepo.deleteAllBusMaps(buses);
                busmapRepo.insertBusMap(buses.busMap, buses);
                Prefs.putString(ParamKeys.startDate, buses.dateText.getText().toString());
                Intent busMapIntent = new Intent(buses.getApplicationContext(), BusMap.class);
                busMapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                busMapIntent.putExtra(ParamKeys.tripCode, buses.trips.get(position).getTripCode());
                buses.startActivity(busMapIntent);
            }catch (SQLException e){
                e.printStackTrace();
            }
            buses.progressBar.setVisibility(View.GONE);
            buses.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        else{
            Toast.makeText(buses.getApplicationContext(),"No Trips found", Toast.LENGTH_LONG).show();
            buses.progressBar.setVisibility(View.GONE);
            buses.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

    }

    final ListOfBuses buses;
    final JSONObject tripJson;
    final int position;
}
