/*
 * Lets the user pick an origin station from a searchable list and returns the pick to the calling
 * activity. onCreate binds the views and back listener and loads every station name from the local
 * StationRepository. It then hides the keyboard and gives SearchListBinder the names, the search
 * box and this activity as SelectionListener. A chosen item comes back through onItemSelected.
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

public class Origin extends Activity implements SelectionListener {

	RelativeLayout backLayout;
	EditText searchEditText;
	ArrayList<AIE_M_STATION> stations = new ArrayList<AIE_M_STATION>();
	/**
	 * Names are kept in repository order; the search list works on these strings, not on the
	 * station objects.
	 */
	ArrayList<String> stationNames = new ArrayList<String>();
	TextView originText;
	SearchListBinder stationHelper = new SearchListBinder();
	List<AIE_M_STATION> stationList = new ArrayList<>();
	RecyclerView recyclerView;
	
	private void loadStations(){
		StationRepository stationRepository=new StationRepository();
		try {
			stationList=stationRepository.getAllStations(Origin.this);
			for (int i = 0; i < stationList.size(); i++) {
				stationNames.add(stationList.get(i).getName());
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public  void bindViews() {
		backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
		searchEditText = (EditText) findViewById(R.id.search_origin);
		recyclerView = (RecyclerView) findViewById(R.id.recycler_origin_list);
		originText = (TextView) findViewById(R.id.origin_txt);
	}

	@Override
	public void onItemSelected(String message,int pos) {
		// Returns the chosen text under "MESSAGE" with result code 1, then closes this screen.
		Intent returnIntent = new Intent();
		returnIntent.putExtra("MESSAGE",message);
		setResult(1,returnIntent);
		finish();

	}

	public void bindListeners() {
		backLayout.setOnClickListener(new OriginBackClickListener(Origin.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aie_origin);
		bindViews();
		bindListeners();

		// Must run before setupSearchList, which receives the filled stationNames list.
		loadStations();
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		stationHelper.setupSearchList(recyclerView,stationNames,searchEditText,this,R.layout.origin,R.id.origin_txt);
		

	}

}
