/*
 * Shows the bus trips for one route and travel date, and lets the user sort them, filter them and
 * pick one. onCreate loads the trips from the local TripRepository. showTrips then turns them into
 * parallel per-view text lists, which a ViewMapBinder hands to TripAmenityAdapter for the
 * RecyclerView. fetchBuses and loadBusLayout post JSON requests built from the intent's station
 * codes and travelDate, and their callbacks receive this activity. parseTrips and buildBusMap turn
 * the search and bus-map responses into model objects stamped with trip codes. The trips list,
 * travelDate and the selected-filter name lists are state shared between these methods and the
 * listener classes created in setClickListeners and showFilterDialog.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.adapter.TripAmenityAdapter;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.busbooking.AIE_M_AMENITY;
import com.tg.sdk.Model.busbooking.AIE_M_BOARDINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_BUSLAYOUT;
import com.tg.sdk.Model.busbooking.AIE_M_BUSMAP;
import com.tg.sdk.Model.busbooking.AIE_M_CANCEL_TERMS;
import com.tg.sdk.Model.busbooking.AIE_M_DROPPINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_FARE;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.Util.AIE_U_MultiSelectionSpinner;
import com.tg.hebrons.Utility.DialogHolder;
import com.tg.sdk.binding.ViewMapBinder;
import com.tg.sdk.busbooking.dao.TripRepository;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.api.PostRequest;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListOfBuses extends Activity {

    ImageView filterImg, previousDateImg, nextDateImg, timeArrow, fareArrow, seatArrow;
    TextView fromText, toText, timeText, fareText, seatText, dateText;
    LinearLayout timeLayout, fareLayout, seatLayout;
    RelativeLayout backLayout;
    ProgressBar progressBar;
    protected boolean initialized = true;
    List<AIE_M_BOARDINGPOINT> boardingPoints = new ArrayList<AIE_M_BOARDINGPOINT>();
    List<AIE_M_DROPPINGPOINT> droppingPoints = new ArrayList<AIE_M_DROPPINGPOINT>();
    AIE_M_BUSMAP busMap = new AIE_M_BUSMAP();
    /**
     * Stays null until onCreate loads it. showTrips, showFilterDialog and loadBusLayout all read
     * it, and showTrips also needs at least one element because it reads index 0.
     */
    List<AIE_M_TRIP> trips;
    DialogHolder bookingHelper = new DialogHolder();
    List<AIE_M_TRIP> filteredTrips = new ArrayList<AIE_M_TRIP>();
    /**
     * travelDate must be in yyyy-MM-dd form, the pattern showTrips parses. It is sent unchanged in
     * both the search and the bus-map request.
     */
    String travelDate = "", displayDate = "", searchText = "";
    /**
     * A field rather than a local, so after showTrips it still holds the hours computed for the
     * last trip in the list.
     */
    long durationHours = 0;
    PopupWindow filterPopup;
    /**
     * Names chosen in the filter popup. showFilterDialog maps them back to spinner indices, so an
     * earlier choice is preselected when the popup is opened again.
     */
    List<String> selectedBusTypes = new ArrayList<String>();
    List<String> selectedBoardingPoints = new ArrayList<String>();
    List<String> selectedDroppingPoints = new ArrayList<String>();
    private long lastRefreshTime = 0;
    /**
     * Sort state for time, fare and seats. It is kept on the activity so the sort listeners built
     * in setClickListeners, which receive this activity, can reach it.
     */
    boolean timeSorted = false, fareSorted = false;
    boolean seatSorted = false;
    String filterTag = "filter";


    /**
     * Gson first maps the whole data object onto AIE_M_BUSMAP. The layout, boarding and dropping
     * lists are then rebuilt item by item, so each item carries the trip code (and, for layouts,
     * the schedule code) taken from tripIdentifier. On a JSONException the trace is printed and
     * the map built so far is returned. A missing data object yields the empty AIE_M_BUSMAP
     * created at the start, and a later failure returns the Gson-parsed map with the remaining
     * lists not replaced.
     */
    final AIE_M_BUSMAP buildBusMap(JSONObject object, JSONObject tripIdentifier)
    {
        AIE_M_BUSMAP busMap = new AIE_M_BUSMAP();
        List<String> layoutRow = new ArrayList<>();
        List<String> lowerLayoutRow = new ArrayList<>();

        List<AIE_M_BUSLAYOUT> busLayouts = new ArrayList<>();
        Gson parser = new Gson();

        try
        {
            JSONObject data = object.getJSONObject("data");

            busMap = parser.fromJson(data.toString(),AIE_M_BUSMAP.class);
            // Set before the point lists are built, because boarding and dropping points copy
            // their trip code from busMap.getTripCode rather than from tripIdentifier.
            busMap.setTripCode(tripIdentifier.getString("tripCode"));
            busMap.setScheduleCode(tripIdentifier.getString("scheduleCode"));

            //for layouts layoutDetails:[]
            for(int jj = 0;jj<data.getJSONArray("layoutDetails").length();jj++)
            {
                AIE_M_BUSLAYOUT layout = new AIE_M_BUSLAYOUT();
                // Each layoutDetails element is parsed on its own. This lets the trip and schedule
                // codes be stamped onto it before it joins the list.
                layout = parser.fromJson(data.getJSONArray("layoutDetails").get(jj).toString(), AIE_M_BUSLAYOUT.class);
                layout.setTripCode(tripIdentifier.getString("tripCode"));
                layout.setScheduleCode(tripIdentifier.getString("scheduleCode"));

                busLayouts.add(layout);

            }
            busMap.setLayoutDetails(busLayouts);

            //for boardingPoints:[]
            JSONArray boardingPoints = object.getJSONObject("data").getJSONArray("boardingPoints");

            List<AIE_M_BOARDINGPOINT> boardings = new ArrayList<>();
            for(int i = 0;i<boardingPoints.length();i++)
            {
                AIE_M_BOARDINGPOINT boarding = new AIE_M_BOARDINGPOINT();
                boarding = parser.fromJson(boardingPoints.get(i).toString(), AIE_M_BOARDINGPOINT.class);
                boarding.setTripCode(busMap.getTripCode());

                boardings.add(boarding);
            }
            busMap.setBoardingPoints(new ArrayList<AIE_M_BOARDINGPOINT>());
            busMap.setBoardingPoints(boardings);

            //for droppingPoints:[]
            JSONArray droppingPoints = object.getJSONObject("data").getJSONArray("droppingPoints");

            List<AIE_M_DROPPINGPOINT> droppings = new ArrayList<>();
            for(int j = 0;j<droppingPoints.length();j++)
            {
                AIE_M_DROPPINGPOINT dropping = new AIE_M_DROPPINGPOINT();
                dropping = parser.fromJson(droppingPoints.get(j).toString(), AIE_M_DROPPINGPOINT.class);
                dropping.setTripCode(busMap.getTripCode());

                droppings.add(dropping);
            }
            busMap.setDroppingPoints(new ArrayList<AIE_M_DROPPINGPOINT>());
            busMap.setDroppingPoints(droppings);


        }catch (JSONException je)
        {
            je.printStackTrace();
        }
        return busMap;
    }

    /**
     * Reads data.schedules from a search response. Each schedule is mapped onto AIE_M_TRIP by
     * Gson, and then its boarding points, dropping points, amenities, fares and cancel terms are
     * rebuilt as model lists stamped with that trip's code. A JSONException ends the loop, prints
     * the trace and returns the trips completed before it. So one schedule missing, for example,
     * its fares array drops that schedule and every schedule after it.
     */
    List<AIE_M_TRIP> parseTrips(JSONObject responseObject)
    {
        List<AIE_M_TRIP> trips = new ArrayList<>();
        List<AIE_M_BOARDINGPOINT> listBoardings = new ArrayList<>();
        List<AIE_M_DROPPINGPOINT> listDroppings = new ArrayList<>();
        List<AIE_M_AMENITY> listAmenities = new ArrayList<>();
        List<AIE_M_FARE> listFares = new ArrayList<>();
        List<AIE_M_CANCEL_TERMS> listCancelTerms = new ArrayList<>();

        Gson parser = new Gson();

        try
        {
            JSONArray schedules = responseObject.getJSONObject("data").getJSONArray("schedules");

            for(int i = 0;i<schedules.length();i++)
            {
                AIE_M_TRIP trip = new AIE_M_TRIP();

                // The trip code comes from the schedule JSON itself, so getTripCode already holds
                // a value for the nested items built next.
                trip = parser.fromJson(schedules.get(i).toString(), AIE_M_TRIP.class);

                //for boardingpoints:[]
                JSONArray boardingPoints = responseObject.getJSONObject("data").getJSONArray("schedules").getJSONObject(i).getJSONArray("boardingPoints");

                List<AIE_M_BOARDINGPOINT> boardings = new ArrayList<>();
                for(int j = 0;j<boardingPoints.length();j++)
                {
                    AIE_M_BOARDINGPOINT boarding = new AIE_M_BOARDINGPOINT();
                    boarding = parser.fromJson(boardingPoints.get(j).toString(), AIE_M_BOARDINGPOINT.class);
                    boarding.setTripCode(trip.getTripCode());

                    boardings.add(boarding);
                }
                trip.setAie_m_boardingpoints(boardings);

                //for droppingPoints:[]
                JSONArray droppingPoints = responseObject.getJSONObject("data").getJSONArray("schedules").getJSONObject(i).getJSONArray("droppingPoints");

                List<AIE_M_DROPPINGPOINT> droppings = new ArrayList<>();
                for(int j = 0;j<droppingPoints.length();j++)
                {
                    AIE_M_DROPPINGPOINT dropping = new AIE_M_DROPPINGPOINT();
                    dropping = parser.fromJson(droppingPoints.get(j).toString(), AIE_M_DROPPINGPOINT.class);
                    dropping.setTripCode(trip.getTripCode());

                    droppings.add(dropping);
                }
                trip.setAie_m_droppingpoints(droppings);

                //for amenityList:[]
                JSONArray amenities = responseObject.getJSONObject("data").getJSONArray("schedules").getJSONObject(i).getJSONArray("amenityList");

                List<AIE_M_AMENITY> amenitylist = new ArrayList<>();
                for(int k = 0;k<amenities.length();k++)
                {
                    AIE_M_AMENITY amenity = new AIE_M_AMENITY();
                    // Amenities are not parsed by Gson. Each array element's toString text is
                    // stored whole as the amenity string.
                    amenity.setAmentity_list(amenities.get(k).toString());
                    amenity.setTripCode(trip.getTripCode());

                    amenitylist.add(amenity);
                }
                trip.setAie_m_amenities(amenitylist);

                //for fares:[]
                JSONArray fares = responseObject.getJSONObject("data").getJSONArray("schedules").getJSONObject(i).getJSONArray("fares");

                List<AIE_M_FARE> fareList = new ArrayList<>();
                for(int l = 0;l<fares.length();l++)
                {
                    AIE_M_FARE fare = new AIE_M_FARE();
                    fare = parser.fromJson(fares.get(l).toString(), AIE_M_FARE.class);
                    // Every fare keeps the trip code, linking it back to its trip once stored
                    // apart from it.
                    fare.setTripCode(trip.getTripCode());

                    fareList.add(fare);
                }
                trip.setAie_m_fares(fareList);


                //for cancelTerms:[]
                JSONArray cancelTerms = responseObject.getJSONObject("data").getJSONArray("schedules").getJSONObject(i).getJSONArray("cancelTerms");

                List<AIE_M_CANCEL_TERMS> cancelList = new ArrayList<>();
                for(int m = 0;m<cancelTerms.length();m++)
                {
                    AIE_M_CANCEL_TERMS term = new AIE_M_CANCEL_TERMS();
                    // Each cancel term is kept as plain text, one AIE_M_CANCEL_TERMS per array
                    // element.
                    term.setTerms(cancelTerms.getString(m));
                    term.setTripCode(trip.getTripCode());

                    cancelList.add(term);

                }
                trip.setAie_m_cancel_termses(cancelList);

                trips.add(trip);
            }



        }catch (JSONException je)
        {
            je.printStackTrace();
        }

        return trips;
    }

    /**
     * Requests the seat layout for the trip at position in trips. It sends the intent's station
     * codes, travelDate, and that trip's trip and schedule codes. travelDate is stored under
     * ParamKeys.oldDate before the request goes out. TripSelectCallback receives the same
     * parameter object and the position.
     */
    void loadBusLayout(final int position)
    {
        ApiUrls apiUrls = new ApiUrls(this);
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        final String bus_map_url = apiUrls.getBaseUrl() + apiEndpoints.getBusMapPath();

        final JSONObject busmap_param = new JSONObject();
        try
        {
            busmap_param.put("fromStation", getIntent().getExtras().getString("from_station_code"));
            busmap_param.put("toStation", getIntent().getExtras().getString("to_station_code"));

            busmap_param.put("toStation", getIntent().getExtras().getString("to_station_code"));
            busmap_param.put("travelDate", travelDate);
            busmap_param.put("tripCode", trips.get(position).getTripCode());
            busmap_param.put("scheduleCode", trips.get(position).getScheduleCode());
        }catch(JSONException je){je.printStackTrace();}

        Prefs.putString(ParamKeys.oldDate, travelDate);

        new PostRequest(this, bus_map_url, busmap_param, new TripSelectCallback(this, busmap_param, position));
    }

    /**
     * Fills the on-screen trip list from trips. Each trip adds one entry, at its own index, to six
     * parallel lists keyed by the row view id they fill, and ViewMapBinder pairs those ids with
     * the lists for TripAmenityAdapter. The method ends by hiding the progress bar, enabling the
     * date arrows and clearing FLAG_NOT_TOUCHABLE, so the window accepts touches again after a
     * load.
     */
    final void showTrips()
    {
        progressBar.setVisibility(View.VISIBLE);
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd");
        try
        {
            // If travelDate fails to parse, displayDate keeps its previous value, and that value
            // is shown.
            Date date = sourceFormat.parse(travelDate);
            displayDate = targetFormat.format(date);
        } catch (Exception je) {je.printStackTrace();}

        dateText.setText(displayDate);
        final ViewMapBinder binder = new ViewMapBinder();
        ArrayList<Integer> matchingViewIDs = new ArrayList<Integer>();

        matchingViewIDs.add(R.id.bus_name_txt);
        matchingViewIDs.add(R.id.bus_fare);
        matchingViewIDs.add(R.id.journey_start_time);
        matchingViewIDs.add(R.id.journey_end_time);
        matchingViewIDs.add(R.id.total_seats);
        matchingViewIDs.add(R.id.journey_time);

        HashMap<Integer, ArrayList<String>> viewsMapTextVals = new HashMap<Integer, ArrayList<String>>();

        System.out.println("t1 "+trips.get(0).getRouteName());

        // The route label is taken from the first trip alone.
        fromText.setText(trips.get(0).getRouteName());
        ArrayList<String> busTypes = new ArrayList<String>();
        ArrayList<String> fares = new ArrayList<String>();
        ArrayList<String> startTimes = new ArrayList<String>();
        ArrayList<String> endTimes = new ArrayList<String>();
        ArrayList<String> total_seats = new ArrayList<String>();
        ArrayList<String> durations = new ArrayList<String>();


        for (int i = 0;i<trips.size();i++)
        {
            busTypes.add(trips.get(i).getBusType());
            String allfares ="";
            // Joins all of a trip's fares with slashes: fares 450 and 600 give "450/600", and a
            // trip with no fares gets an empty string.
            for(int vv=0;vv<trips.get(i).getAie_m_fares().size();vv++){
                if(allfares.equals(""))
                    allfares = allfares + trips.get(i).getAie_m_fares().get(vv).getFare();
                else
                    allfares = allfares + "/" + trips.get(i).getAie_m_fares().get(vv).getFare();
            }
            fares.add(allfares);
            startTimes.add(trips.get(i).getDepartureTime());
            endTimes.add(trips.get(i).getArrivalTime());


            //DURATION CALCULATIONS
            SimpleDateFormat simpledateformat = new SimpleDateFormat("hh:mm aa", Locale.US);
            String startTime = trips.get(i).getDepartureTime();
            Date startDate = null;
            try {
                // Only the clock time is parsed, so both times fall on the same base day, and the
                // date part of the result plays no role.
                startDate = simpledateformat.parse(startTime);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            Calendar start = Calendar.getInstance();
            start.setTime(startDate);
            String EndTime = trips.get(i).getArrivalTime();
            Date endDate = null;
            try {
                endDate = simpledateformat.parse(EndTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar end = Calendar.getInstance();
            end.setTime(endDate);
            // One day is added to the arrival so that overnight trips give a positive difference,
            // and the branch below takes those 24 hours back off for same-day pairings. For
            // example, 10:00 PM to 06:30 AM gives 8 h 30 min, which is kept as is. 09:15 AM to
            // 02:45 PM gives 29 h 30 min, and 29 - 24 = 5.
            end.add(Calendar.DATE, 1);

            Date date2 = start.getTime();
            long diff = end.getTime().getTime() - date2.getTime();
            // Minutes are the remainder after whole hours: a difference of 510 minutes gives 30.
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60;
            // Every AM/PM pairing except a PM departure with an AM arrival is treated as same-day
            // and loses the added day.
            if((trips.get(i).getDepartureTime().contains("PM") && trips.get(i).getArrivalTime().contains("PM")) ||
                    (trips.get(i).getDepartureTime().contains("AM")&&trips.get(i).getArrivalTime().contains("AM")) ||
                    trips.get(i).getDepartureTime().contains("AM")&&trips.get(i).getArrivalTime().contains("PM"))
                durationHours  = TimeUnit.MILLISECONDS.toHours(diff)-24;
            else
                durationHours = TimeUnit.MILLISECONDS.toHours(diff);

            System.out.println("diff hours"+diffMinutes);
            // Both parts are padded to two digits, so 5 hours 30 minutes shows as "05:30 Hrs".
            durations.add(String.format("%02d:%02d", durationHours, diffMinutes) + " Hrs");


            // Seat counts are shown with a " Seats" suffix, one entry per trip like the other
            // lists.
            total_seats.add(String.valueOf(trips.get(i).getAvailableSeats()) + " Seats");
        }




        viewsMapTextVals.put(R.id.bus_name_txt, busTypes);
        viewsMapTextVals.put(R.id.bus_fare, fares);
        viewsMapTextVals.put(R.id.journey_start_time, startTimes);
        viewsMapTextVals.put(R.id.journey_end_time, endTimes);
        viewsMapTextVals.put(R.id.total_seats, total_seats);
        viewsMapTextVals.put(R.id.journey_time, durations);

        binder.setViewIds(matchingViewIDs);
        binder.setValues(viewsMapTextVals);

        // The adapter receives the row count and trip list along with the binder, and
        // ListOfBusesItemClickListener receives this activity for row taps.
        TripAmenityAdapter recyclerViewAdapter = new TripAmenityAdapter(this, binder, R.layout.list_of_buses, trips.size(), trips,new ListOfBusesItemClickListener(this));
        RecyclerView rview = (RecyclerView) findViewById(R.id.trip_recycleview);
        rview.setLayoutManager(new LinearLayoutManager(this));
        rview.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        nextDateImg.setEnabled(true);
        previousDateImg.setEnabled(true);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Opens a full-screen, focusable popup with three multi-select spinners. It wires close, reset
     * and apply to listeners that receive this activity, and apply also receives the three
     * spinners. Bus types are a fixed list of six. Boarding and dropping options are the distinct
     * station point names across all trips. Each saved selection list is then turned into spinner
     * indices, so earlier choices show as selected.
     */
    final void showFilterDialog()
    {
        LayoutInflater inflater = (LayoutInflater)getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.aie_filter_alertdialog,null);
        filterPopup  = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        filterPopup.setTouchable(true);
        filterPopup.setFocusable(true);
        filterPopup.showAtLocation(layout, Gravity.CENTER, 0, 0);
        ImageView closeImg = (ImageView) layout.findViewById(R.id.close_img);
        Button applyBtn = (Button)layout.findViewById(R.id.apply_btn), resetbtn = (Button)layout.findViewById(R.id.reset_btn);
        AIE_U_MultiSelectionSpinner bus_type_spinner = (AIE_U_MultiSelectionSpinner)layout.findViewById(R.id.bus_type_spinner),
                boarding_spinner = (AIE_U_MultiSelectionSpinner)layout.findViewById(R.id.boarding_spinner),
                dropping_spinner = (AIE_U_MultiSelectionSpinner)layout.findViewById(R.id.dropping_spinner);
        closeImg.setOnClickListener(new FilterDismissListener(this));
        resetbtn.setOnClickListener(new ResetFilterClickListener(this));
        applyBtn.setOnClickListener(new ApplyFilterListener(this, bus_type_spinner, boarding_spinner, dropping_spinner));



        List<String> busTypes = new ArrayList<String>();
        List<String> boardingPoints = new ArrayList<String>();
        List<String> droppingPoints = new ArrayList<String>();


        for(int k = 0;k<trips.size();k++)
        {
            for(int l = 0;l<trips.get(k).getAie_m_boardingpoints().size();l++)
            {
                String curr = trips.get(k).getAie_m_boardingpoints().get(l).getStationPointName();

                boardingPoints.add(curr);
            }



            for(int l = 0;l<trips.get(k).getAie_m_droppingpoints().size();l++){
                String curr = trips.get(k).getAie_m_droppingpoints().get(l).getStationPointName();

                droppingPoints.add(curr);
            }
        }


        busTypes.add("A/C");
        busTypes.add("Non A/C");
        busTypes.add("Sleeper");
        busTypes.add("Semi Sleeper");
        busTypes.add("Multiaxle");
        busTypes.add("Pushback");

        // A stop served by several trips would otherwise appear once per trip. After the HashSet
        // pass, the order follows the set rather than the trips, and the indices below are taken
        // against this deduplicated list, so they match what the spinner shows.
        Set<String> uniqueBoarding = new HashSet<String>();
        uniqueBoarding.addAll(boardingPoints);
        boardingPoints.clear();
        boardingPoints.addAll(uniqueBoarding);

        Set<String> uniqueDropping = new HashSet<String>();
        uniqueDropping.addAll(droppingPoints);
        droppingPoints.clear();
        droppingPoints.addAll(uniqueDropping);


        // The items must be set before setSelection, since the indices computed next refer to this
        // list.
        bus_type_spinner.setItems(busTypes, "Bus Type");

        // Each option is compared with every saved name, and each match fills the next slot. For
        // example, saved {Sleeper, A/C} gives indices {0, 2}, in option order rather than saved
        // order.
        int[] selected_bus_types = new int[selectedBusTypes.size()];
        int ff = 0;
        for(int i = 0;i<busTypes.size();i++)
        {
            for(int j = 0;j<selectedBusTypes.size();j++)
            {
                if(busTypes.get(i).equals(selectedBusTypes.get(j)))
                {
                    selected_bus_types[ff] = i;
                    ff++;
                }
            }
        }

        if(selected_bus_types.length>0)
            bus_type_spinner.setSelection(selected_bus_types);
        else
            bus_type_spinner.setItems(busTypes, "Bus Type");

        // The boarding options are set before their indices are matched, the same way as the bus
        // types.
        boarding_spinner.setItems(boardingPoints, "Boarding Point");


        int[] selected_boarding_points = new int[selectedBoardingPoints.size()];
        ff = 0;
        for(int i = 0;i<boardingPoints.size();i++)
        {
            for(int j = 0;j<selectedBoardingPoints.size();j++)
            {
                if(boardingPoints.get(i).equals(selectedBoardingPoints.get(j)))
                {
                    selected_boarding_points[ff] = i;
                    ff++;
                }
            }
        }
        // Only the filled slots are kept: a saved point that no listed trip offers selects nothing.
        selected_boarding_points = Arrays.copyOf(selected_boarding_points, ff);

        if(selected_boarding_points.length>0)
            boarding_spinner.setSelection(selected_boarding_points);
        else
            boarding_spinner.setItems(boardingPoints, "Boarding Point");



        dropping_spinner.setItems(droppingPoints, "Dropping Point");


        int[] selected_dropping_points = new int[selectedDroppingPoints.size()];
        ff = 0;
        for(int i = 0;i<droppingPoints.size();i++)
        {
            for(int j = 0;j<selectedDroppingPoints.size();j++)
            {
                if(droppingPoints.get(i).equals(selectedDroppingPoints.get(j)))
                {
                    selected_dropping_points[ff] = i;
                    ff++;
                }
            }
        }
        // Trimmed to the filled slots, like the boarding indices.
        selected_dropping_points = Arrays.copyOf(selected_dropping_points, ff);

        if(selected_dropping_points.length>0)
            dropping_spinner.setSelection(selected_dropping_points);
        else
            dropping_spinner.setItems(droppingPoints, "Dropping Point");

    }



    /**
     * Searches for buses between the intent's station codes on travelDate, and TripsLoadCallback
     * receives the response together with this activity. The progress bar shown here is hidden
     * again at the end of showTrips.
     */
    final void fetchBuses() {
        progressBar.setVisibility(View.VISIBLE);
        ApiUrls apiUrls = new ApiUrls(this);
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        final String bus_list_url = apiUrls.getBaseUrl() + apiEndpoints.getSearchPath();


        JSONObject buses_param = new JSONObject();
        try
        {   buses_param.put("fromStation", getIntent().getExtras().getString("from_station_code"));
            buses_param.put("toStation", getIntent().getExtras().getString("to_station_code"));
            buses_param.put("travelDate", travelDate);
        }catch(JSONException je){je.printStackTrace();}


        new PostRequest(ListOfBuses.this, bus_list_url,buses_param,new TripsLoadCallback(this));
    }


    /**
     * Needs setContentView to have run first, since every view is looked up in the inflated
     * layout.
     */
    public void bindViews() {
        filterImg = (ImageView) findViewById(R.id.filter_img);
        previousDateImg = (ImageView) findViewById(R.id.previous_date);
        nextDateImg = (ImageView) findViewById(R.id.next_date);
        timeArrow = (ImageView) findViewById(R.id.time_arrw);
        fareArrow = (ImageView) findViewById(R.id.fare_arrw);
        seatArrow = (ImageView) findViewById(R.id.seat_arrw);
        fromText = (TextView) findViewById(R.id.from_txt);
        toText = (TextView) findViewById(R.id.to_text);
        timeText = (TextView) findViewById(R.id.time_txt);
        fareText = (TextView) findViewById(R.id.fare_txt);
        dateText = (TextView) findViewById(R.id.date_txt);
        seatText = (TextView) findViewById(R.id.seat_txt);
        timeLayout = (LinearLayout) findViewById(R.id.time_layout);
        fareLayout = (LinearLayout) findViewById(R.id.fare_layout);
        seatLayout = (LinearLayout) findViewById(R.id.seat_layout);
        backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
        progressBar = (ProgressBar)findViewById(R.id.google_progress);

    }

    /**
     * Needs bindViews first, since each listener is attached to a bound field. For time, fare and
     * seats, both the label and its surrounding layout get their own listener, so a tap on either
     * is handled.
     */
    public void setClickListeners() {

        backLayout.setOnClickListener(new ListOfBusesBackListener(this));
        filterImg.setOnClickListener(new FilterClickListener(this));

        nextDateImg.setOnClickListener(new NextDateClickListener(this));

        previousDateImg.setOnClickListener(new PreviousDateClickListener(this));

        timeText.setOnClickListener(new TimeTextSortListener(this));

        timeLayout.setOnClickListener(new TimeLayoutSortListener(this));

        fareText.setOnClickListener(new FareTextSortListener(this));

        fareLayout.setOnClickListener(new FareLayoutSortListener(this));

        seatText.setOnClickListener(new SeatTextSortListener(this));

        seatLayout.setOnClickListener(new SeatLayoutSortListener(this));

    }

    /**
     * Order matters here. The layout must exist before bindViews, the views before
     * setClickListeners, and travelDate and trips before showTrips, which reads both. Trips come
     * from the local TripRepository rather than from fetchBuses. On a SQLException the trace is
     * printed and trips keeps its previous value.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aie_list_of_buses);
        bindViews();
        setClickListeners();

        Bundle extras = getIntent().getExtras();
        travelDate = extras.getString("selected_date");

        TripRepository repository = new TripRepository();
        try {
            trips = repository.loadAllTrips(this);
        }catch(SQLException e){e.printStackTrace();}

        showTrips();
    }
}
