/*
 * Lets the user pick a destination station from all locally stored stations, filtered by typing.
 * onCreate binds the views, loads station names into names, then hands names, the search box and
 * this activity as listener to SearchListBinder. onItemSelected returns the chosen name with
 * result code 2 and finishes.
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

import com.tg.hebrons.R;
import com.tg.sdk.Model.busbooking.AIE_M_STATION;
import com.tg.sdk.Util.SearchListBinder;
import com.tg.sdk.busbooking.dao.StationRepository;
import com.tg.sdk.listener.SelectionListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Destination extends Activity implements SelectionListener{


    RelativeLayout backLayout;
    EditText searchEditText;
    RecyclerView destinationList;
    TextView destinationText;

    /**
     * Holds the station names in repository order; SearchListBinder receives it as the full list
     * to filter.
     */
    List<String>names=new ArrayList<>();
    List<AIE_M_STATION> stations =new ArrayList<>();
    SearchListBinder suggestionHelper = new SearchListBinder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_destination);
        findViews();
        setListeners();
        // Stations load before setupSearchList, so names is already filled when the binder
        // receives it.
        loadStations();
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        suggestionHelper.setupSearchList(destinationList, names, searchEditText, this, R.layout.destination, R.id.destination_txt);
        destinationText.setText("Destination");

    }
    private void loadStations(){
        StationRepository stationRepository = new StationRepository();
        try{
            stations =stationRepository.getAllStations(Destination.this);
            for(int i=0;i<stations.size();i++){
                names.add(stations.get(i).getName());
            }
        }catch(SQLException s ){
            s.printStackTrace();
        }
    }
    public void findViews(){
        backLayout = (RelativeLayout)findViewById(R.id.back_img_layout);
        searchEditText = (EditText)findViewById(R.id.search_destination);
        searchEditText.setHint("Destination");
        destinationList = (RecyclerView)findViewById(R.id.recycler_destination_list);
        destinationText = (TextView)findViewById(R.id.destination_txt);
    }

    public void setListeners(){
        backLayout.setOnClickListener(new DestinationBackListener(this));
    }

    @Override
    public void onItemSelected(String label, int position){

        // Result code 2 under "MESSAGE1" lets the caller tell this reply apart from Droppoints,
        // which answers with code 3 under "MESSAGE". The position argument is ignored.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("MESSAGE1",label);
        setResult(2, returnIntent);
        finish();
    }
}
