/*
 * Displays the seat map of one bus trip from the local database, lets the user pick seats on one
 * or two decks while keeping a running seat list and fare total, and collects boarding and
 * dropping points chosen in other screens. onCreate loads the lower deck (layout type 1), the
 * upper deck (layout type 2), the trip matching the intent's trip code, and a grid column count
 * taken from the largest row value in the layout table. The grid starts on the lower deck.
 * onSeatClicked, part of BusLayoutListener, uses isLowerDeck to decide which deck list the clicked
 * position indexes into, so that flag must match the list on screen. onActivityResult fills the
 * boarding and dropping text, stores boardingPointCode, and can open dropping selection
 * automatically.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.Utility.BusLayoutListener;
import com.tg.hebrons.adapter.SeatLayoutAdapter;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.busbooking.AIE_M_BOARDINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.database.DatabaseHelper;
import com.tg.sdk.busbooking.dao.BusMapRepository;
import com.tg.sdk.busbooking.dao.TripRepository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusMap extends Activity implements BusLayoutListener {

    RecyclerView seatRecycler;
    Button upperDeckButton, lowerDeckButton, doneButton;
    /**
     * Every selected seat on both decks, keyed by seat code; the seat text and total fare are
     * rebuilt from this map alone.
     */
    HashMap<String, AIE_M_BUSLAYOUT> selectedSeats = new HashMap<>();
    ArrayList<String> seatNames = new ArrayList<>();
    ArrayList<String> pointNames = new ArrayList<>();
    /**
     * Maps seat name to its getAvailableFor value for the current selection only; it is replaced
     * with a new map on every click.
     */
    HashMap<String, String> seatAvailability = new HashMap<>();
    private List<AIE_M_TRIP> trips = new ArrayList<>();
    RelativeLayout deckSelectionLayout,backLayout, busDetailsLayout, busDetailsInfoLayout, boardingLayout, droppingLayout;
    /**
     * Seat lists for layout types 2 and 1; a clicked position indexes whichever one isLowerDeck
     * names.
     */
    List<AIE_M_BUSLAYOUT> upperDeckSeats, lowerDeckSeats;
    TextView seatNoText, totalFareText, boardingCountText, boardingText,droppingCountText, droppingText, busNameText, busTypeText, departureTimeText, dateText;
    ProgressBar progressBar;
    ImageView lowerArrow,upperArrow,boardingArrow, droppingArrow;

    /**
     * Starts true because onCreate builds the adapter with the lower deck list.
     */
    Boolean isLowerDeck = true;
    /**
     * Stays empty until a boarding point is chosen and found in the database in onActivityResult.
     */
    String boardingPointCode = "";
    boolean panelHidden = true;

    @Override
    public void onSeatClicked(AIE_M_BUSLAYOUT buslayout, int seatposition) {
        // A status of "SEL" counts as a new selection; any other status counts as deselection and
        // puts the seat back to "A".
        if (buslayout.getStatus().equals("SEL")) {
            selectedSeats.put(buslayout.getSeatCode(), buslayout);
            if (isLowerDeck) {
                // The status is also written into the deck list at the same position, so the
                // rebound grid cell shows the new state.
                lowerDeckSeats.get(seatposition).setStatus("SEL");
            } else {
                upperDeckSeats.get(seatposition).setStatus("SEL");
            }
        }
        else
        {
            selectedSeats.remove(buslayout.getSeatCode());
            if (isLowerDeck) {
                lowerDeckSeats.get(seatposition).setStatus("A");
            } else {
                upperDeckSeats.get(seatposition).setStatus("A");
            }
        }
        // Rebuilt from scratch each click; for example, seats S1 (fare 500) and S2 (fare 450) give
        // "S1,S2" and 950, with order following HashMap iteration rather than click order.
        String items = "";
        int totalfare = 0; seatAvailability = new HashMap<>();
        for (Map.Entry<String, AIE_M_BUSLAYOUT> entry : selectedSeats.entrySet()) {
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue().getSeatName());
            if(items.equals("")) {
                items = items + entry.getValue().getSeatName();
            }
            else
            {
                items = items + "," + entry.getValue().getSeatName();
            }
            seatAvailability.put(entry.getValue().getSeatName(), entry.getValue().getAvailableFor());
            // intValue drops any fractional part of each fare before it is added.
            totalfare = entry.getValue().getFare().intValue()+totalfare;
        }
        seatNoText.setText(items);
        totalFareText.setText(String.valueOf(totalfare));
        seatRecycler.getAdapter().notifyItemChanged(seatposition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result text is expected in the form "<station name> - ...". The part before " -" is
        // looked up as a station point name, and the first match supplies the code. If " -" is
        // missing, if data is null or if nothing matches, the exception is caught and only
        // printed.
        if (requestCode == 2) {                 // boarding point selection activity
            try {
                String message = data.getStringExtra("MESSAGE");
                boardingText.setText(message);
                Dao<AIE_M_BOARDINGPOINT, Integer> pDao = DatabaseHelper.getHelper(this).getBoardingPointDao();
                AIE_M_BOARDINGPOINT bp = new AIE_M_BOARDINGPOINT();
                bp.setStationPointName(message.substring(0, message.indexOf(" -")));
                bp = pDao.queryForMatchingArgs(bp).get(0);
                boardingPointCode = bp.getStationPointCode();
                // Once a boarding point is set, a dropping field still showing its placeholder is
                // clicked programmatically, which runs its listener and opens dropping selection
                // next.
                if(droppingText!=null && droppingText.getText()!=null && droppingText.getText().toString().equalsIgnoreCase("Select Dropping Point")){
                    droppingText.performClick();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 3) {           // dropping point selection activity
            try {
                String message = data.getStringExtra("MESSAGE");
                droppingText.setText(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_bus_map);
        final ScrollView scroller = (ScrollView) findViewById(R.id.scrollView);
        // Both calls put the scroll view back at the top when the screen opens.
        scroller.fullScroll(ScrollView.FOCUS_UP);
        scroller.smoothScrollTo(0, 0);

        /*
         * Load UI components.
         */
        deckSelectionLayout=(RelativeLayout)findViewById(R.id.busDeckSelectionLayout);
        backLayout=(RelativeLayout)findViewById(R.id.back_img_layout);
        busDetailsLayout=(RelativeLayout)findViewById(R.id.bus_details);
        upperDeckButton = (Button) findViewById(R.id.upperDeck);
        lowerDeckButton = (Button) findViewById(R.id.lowerDeck);
        seatNoText = (TextView) findViewById(R.id.seat_no);
        totalFareText = (TextView) findViewById(R.id.total_toolbar_txt);
        doneButton = (Button) findViewById(R.id.done_btn);
        progressBar=(ProgressBar)findViewById(R.id.google_progress);
        boardingLayout=(RelativeLayout)findViewById(R.id.boarding_relative);
        droppingLayout=(RelativeLayout)findViewById(R.id.dropping_relative);
        boardingArrow=(ImageView)findViewById(R.id.right_arrow);
        droppingArrow=(ImageView)findViewById(R.id.right_arrow1);
        busNameText=(TextView)findViewById(R.id.bus_text);
        busTypeText=(TextView)findViewById(R.id.bus_type);
        departureTimeText=(TextView)findViewById(R.id.dept_time);
        dateText=(TextView)findViewById(R.id.selected_date);
        busDetailsInfoLayout=(RelativeLayout)findViewById(R.id.bus_details_info);
        upperArrow=(ImageView)findViewById(R.id.right_arrow_top);
        lowerArrow=(ImageView)findViewById(R.id.right_arrow_down);

        /*
         * Retrieve seat layout.
         */
        BusMapRepository busMapRepo = new BusMapRepository();
        try {
            // Each call takes the first map returned for the layout type. The deck selector is
            // shown only when the upper deck has seats. If a SQLException occurs, both lists stay
            // null.
            lowerDeckSeats = busMapRepo.findBusMaps(this, 1).get(0).getLayoutDetails();
            upperDeckSeats = busMapRepo.findBusMaps(this, 2).get(0).getLayoutDetails();
            if(upperDeckSeats.size()>0)
            {deckSelectionLayout.setVisibility(View.VISIBLE);}
            else
            {deckSelectionLayout.setVisibility(View.GONE);}
        } catch (SQLException sql) {
            sql.printStackTrace();
        }

       //retrieving trips from database
        AIE_M_TRIP tripcriteria = new AIE_M_TRIP();
        // The trip code comes from the launching intent, and trips.get(0) below expects at least
        // one trip to match it.
        tripcriteria.setTripCode(getIntent().getExtras().getString(ParamKeys.tripCode));
        TripRepository tripRepository=new TripRepository();
        try {
            this.trips =  tripRepository.findTrips(tripcriteria,this);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // retrieve max number of columns
        int noOfColumns = 0;
        try {
            Dao busMapDao = DatabaseHelper.getHelper(this).getBusMapDao();
            // The highest row value becomes the grid's column count. If the query fails or returns
            // no number, parsing throws, a toast is shown, and the activity finishes; the return
            // skips the rest of setup, which needs that count.
            GenericRawResults<String[]> maxRowResult =busMapDao.queryRaw("Select max(row) from AIE_M_BUSLAYOUT");
            noOfColumns = Integer.parseInt(maxRowResult.getResults().get(0)[0]);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Internal error ocurred, please retry", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // setting up recycler
        seatRecycler = (RecyclerView) findViewById(R.id.gridView1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, noOfColumns);
        // Without an item animator, notifyItemChanged in onSeatClicked redraws a seat in place.
        seatRecycler.setItemAnimator(null);
        seatRecycler.setLayoutManager(gridLayoutManager);

        SeatLayoutAdapter seatAdapter = new SeatLayoutAdapter(this, lowerDeckSeats);
        seatRecycler.setAdapter(seatAdapter);
        // These views are looked up here, and onActivityResult reads them later.
        boardingCountText = (TextView) findViewById(R.id.no_of_boarding_points);
        boardingText = (TextView) findViewById(R.id.boarding_txt);
        droppingCountText = (TextView) findViewById(R.id.no_of_dropping_points);
        droppingText = (TextView) findViewById(R.id.dropping_txt);

        busTypeText.setText(trips.get(0).getBusType());
        departureTimeText.setText(trips.get(0).getDepartureTime());
        // The departure time is saved in Prefs under ParamKeys.departureTime, and the date comes
        // from Prefs, blank if no start date was stored.
        Prefs.putString(ParamKeys.departureTime, trips.get(0).getDepartureTime());
        dateText.setText(Prefs.getString(ParamKeys.startDate, ""));
        boardingCountText.setText(String.valueOf(trips.get(0).getAie_m_boardingpoints().size()));
        System.out.println("iwillget"+ trips.get(0).getRouteName());
        droppingCountText.setText(String.valueOf(trips.get(0).getAie_m_droppingpoints().size()));

        // Each listener is handed this activity so it can read and change the fields above.
        doneButton.setOnClickListener(new ProceedToBookingClickListener(this));
        backLayout.setOnClickListener(new BusMapBackClickListener(this));
        upperDeckButton.setOnClickListener(new BusMapUpperTabListener(this));
        lowerDeckButton.setOnClickListener(new BusMapLowerTabListener(this));
        boardingText.setOnClickListener(new OpenBoardingPointsTextListener(this));
        boardingLayout.setOnClickListener(new OpenBoardingPointsLayoutListener(this));
        boardingArrow.setOnClickListener(new OpenBoardingPointsArrowListener(this));
        droppingText.setOnClickListener(new OpenDropPointsTextListener(this));
        droppingLayout.setOnClickListener(new OpenDropPointsLayoutListener(this));
        droppingArrow.setOnClickListener(new OpenDropPointsArrowListener(this));
        upperArrow.setOnClickListener(new ShowPanelClickListener(this));
        busDetailsLayout.setOnClickListener(new TogglePanelClickListener(this));
        lowerArrow.setOnClickListener(new HidePanelClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen is shown again, the progress bar is hidden and the done button
        // re-enabled, whatever state they were left in.
        progressBar.setVisibility(View.GONE);
        doneButton.setEnabled(true);
    }


}
