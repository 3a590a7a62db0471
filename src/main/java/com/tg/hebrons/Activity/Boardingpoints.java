/*
 * Lets the user pick one boarding point of a trip from a searchable list and hands the choice back
 * to the calling activity. onCreate must bind the views first, then load the trip's points into
 * boardingPointNames, then attach listeners, so SearchListBinder receives views and data that are
 * already filled. This activity is passed to SearchListBinder as the SelectionListener. A pick
 * comes back through onItemSelected, which returns the shown label and finishes.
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

public class Boardingpoints extends Activity implements SelectionListener {

    RecyclerView destinationList;
    RelativeLayout backLayout;
    TextView destinationTxt;
    List<String> boardingPointNames = new ArrayList<>();

    /**
     * Looks up trips by the tripCode intent extra and uses only the first result, so at least one
     * trip must be found. A SQLException is printed and leaves the list of names empty.
     */
    private void loadBoardingPoints() {
        TripRepository tripRepository = new TripRepository();
        AIE_M_TRIP aie_m_trip = new AIE_M_TRIP();
        aie_m_trip.setTripCode(getIntent().getExtras().getString(ParamKeys.tripCode));
        try {
            trips = tripRepository.findTrips(aie_m_trip, this);
            for(int i=0;i<trips.get(0).getAie_m_boardingpoints().size();i++)
            {
                DateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss");
                Date date = null;
                try {
                    // Times are read in 24-hour form and rewritten in 12-hour form: "14:30:00"
                    // parses, formats with h:mma as "2:30PM", and is lowercased to "2:30pm".
                    date = dateFormat2.parse(trips.get(0).getAie_m_boardingpoints().get(i).getStationPointTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat dateFormat = new SimpleDateFormat("h:mma");
                // Each entry reads "name - time", e.g. "Bus Stand - 2:30pm", in the same order as
                // the trip's boarding points. A time that does not parse is shown as given.
                boardingPointNames.add(trips.get(0).getAie_m_boardingpoints().get(i).getStationPointName()+" - "+(date == null ? trips.get(0).getAie_m_boardingpoints().get(i).getStationPointTime() : dateFormat.format(date).toLowerCase()));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void bindViews()
    {
        backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
        searchEdit = (EditText) findViewById(R.id.search_destination);
        searchEdit.setHint("Search Boarding point");
        destinationList = (RecyclerView) findViewById(R.id.recycler_destination_list);
        destinationTxt = (TextView) findViewById(R.id.destination_txt);
    }

    @Override
    public void onItemSelected(String point, int id) {
        // The id is ignored. The label goes back under MESSAGE with result code 2, and
        // BookingDetails takes the text before " -" as the point name.
        Intent result_data = new Intent();
        result_data.putExtra("MESSAGE", point);
        setResult(2, result_data);
        finish();
    }

    List<AIE_M_TRIP> trips = new ArrayList<>();
    SearchListBinder listBinder = new SearchListBinder();
    EditText searchEdit;

    public void setListeners()
    {
        backLayout.setOnClickListener(new BoardingPointsBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_destination);
        bindViews();
        loadBoardingPoints();
        setListeners();
        // Keeps the soft keyboard hidden when the screen opens, even though it has a search field.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        listBinder.setupSearchList(destinationList, boardingPointNames, searchEdit, this, R.layout.destination, R.id.destination_txt);
        // The header shows the origin saved in Prefs, or stays empty if none was saved.
        destinationTxt.setText(Prefs.getString(ParamKeys.origin,""));
    }
}
