/*
 * Lists the dropping points of the trip named by the "tripCode" extra as "name - time" entries,
 * which SearchListBinder filters as the user types. The title comes from the saved destination
 * preference. Dropping points load before the list is set up, so the binder receives the filled
 * names. The picked entry goes back to the caller under "MESSAGE" with result code 3.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.Util.SearchListBinder;
import com.tg.sdk.busbooking.dao.TripRepository;
import com.tg.sdk.listener.SelectionListener;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Droppoints extends Activity implements SelectionListener{

    RelativeLayout backLayout;
    EditText searchEditText;
    RecyclerView destinationList;
    TextView destinationText;

    List<String> names = new ArrayList<>();
    List<AIE_M_TRIP> trips = new ArrayList<>();
    SearchListBinder suggestionHelper = new SearchListBinder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_destination);
        findViews();
        setListeners();
        loadDroppingPoints();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        suggestionHelper.setupSearchList(destinationList, names, searchEditText, this, R.layout.destination, R.id.destination_txt);
        // Prefs falls back to "" when no destination has been saved, which leaves the title blank.
        destinationText.setText(Prefs.getString(ParamKeys.destination,""));
    }

    private void loadDroppingPoints(){
        TripRepository tripRepository = new TripRepository();
        // A trip holding only the trip code serves as the search template for findTrips.
        AIE_M_TRIP trip = new AIE_M_TRIP();
        trip.setTripCode(getIntent().getExtras().getString(ParamKeys.tripCode));
        try{
            trips = tripRepository.findTrips(trip,Droppoints.this);
            // Only the first matching trip is read. The code needs at least one match, since only
            // SQLException is caught here.
            for(int i=0;i<trips.get(0).getAie_m_droppingpoints().size();i++) {
                // A fresh formatter is made for each point, and a ParseException leaves d null for
                // that point only.
                DateFormat f = new SimpleDateFormat("HH:mm:ss");
                Date d=null;
                try {
                    d = f.parse(trips.get(0).getAie_m_droppingpoints().get(i).getStationPointTime());
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                // Converts 24-hour HH:mm:ss to lowercased h:mma, so 07:15:00 becomes 7:15am. A time
                // that does not parse is shown as given.
                SimpleDateFormat format = new SimpleDateFormat("h:mma");
                // Each entry reads "name - time", for example "Bus Stand - 7:15am". onItemSelected
                // returns this whole string, time included.
                names.add(trips.get(0).getAie_m_droppingpoints().get(i).getStationPointName()+" - "+(d == null ? trips.get(0).getAie_m_droppingpoints().get(i).getStationPointTime() : format.format(d).toLowerCase()));
            }
        }catch(SQLException s ){s.printStackTrace();}
    }

    public void findViews(){
        backLayout = (RelativeLayout)findViewById(R.id.back_img_layout);
        searchEditText = (EditText)findViewById(R.id.search_destination);
        searchEditText.setHint("Search Dropping point");
    destinationList = (RecyclerView)findViewById(R.id.recycler_destination_list);
        destinationText = (TextView)findViewById(R.id.destination_txt);
    }

    public void setListeners(){
        backLayout.setOnClickListener(new DroppointsBackListener(this));
    }


    @Override
    public void onItemSelected(String label, int position){

        Intent returnIntent = new Intent();
        // Returns the displayed label, not a station code, and ignores the position. Result code 3
        // separates this reply from Destination's code 2.
        returnIntent.putExtra("MESSAGE",label);
        setResult(3, returnIntent);
        finish();
    }
}
