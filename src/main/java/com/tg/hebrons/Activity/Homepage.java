/*
 * Runs the bus search home screen: the user picks origin and destination stations, a travel date
 * and starts a search. On create it binds views, attaches listeners and a sliding menu, then
 * requests the server's current date through HomepageDateCallback. That date fills the date labels
 * and travelDate, and sets the earliest date the picker allows. A search first resolves typed
 * station names to codes and checks that a stored route exists (hasRoute). It then posts the codes
 * and travelDate with touch input blocked, and HomepageTripsCallback gets the response, which
 * parseSchedules turns into trips.
 */
package com.tg.hebrons.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.Model.AIE_M_BANNER;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.busbooking.AIE_M_AMENITY;
import com.tg.sdk.Model.busbooking.AIE_M_BOARDINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_CANCEL_TERMS;
import com.tg.sdk.Model.busbooking.AIE_M_DROPPINGPOINT;
import com.tg.sdk.Model.busbooking.AIE_M_FARE;
import com.tg.sdk.Model.busbooking.AIE_M_ROUTES;
import com.tg.sdk.Model.busbooking.AIE_M_STATION;
import com.tg.sdk.Model.busbooking.AIE_M_TRIP;
import com.tg.sdk.Slidebar.AppCompatActivityBase;
import com.tg.sdk.Slidebar.SlidingMenuHelper;
import com.tg.sdk.Slidebar.SlidingMenuListFragmentConcrete;
import com.tg.sdk.busbooking.dao.RoutesRepository;
import com.tg.sdk.busbooking.dao.StationRepository;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.config.PrefKeys;
import com.tg.sdk.api.PostRequest;
import com.tg.sdk.Util.HttpRequestSender;
import com.tg.sdk.Util.PermissionUtil;
import com.tg.hebrons.Utility.DialogHolder;
import com.tg.sdk.Util.PopupHolder;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Homepage extends AppCompatActivityBase implements CalendarDatePickerDialogFragment.OnDateSetListener {

    ImageView sideMenuBar,datePickerImage,offersImage,myBookingsImage,cancelImage,changeImage;
    EditText fromEditText,toEditText;
    TextView dateText,yearText,monthText;
    Button searchButton;
    RelativeLayout dateSelectLayout;
    /**
     * Shared state between steps: hasRoute fills the two codes, the date setters fill travelDate
     * as yyyy-MM-dd, and searchBuses sends all three.
     */
    String fromStationCode,toStationCode,travelDate,fromStationName,toStationName;
    private CalendarDatePickerDialogFragment datePickerDialog;
    /**
     * selectedCalendar holds the server's date and is the picker's lower bound; pickedCalendar is
     * the date last chosen and is preselected when the picker opens.
     */
    private Calendar selectedCalendar, pickedCalendar;
    final Handler handler = new Handler();
    /**
     * Result of the last validateInputs call, reset to true at the start of each call.
     */
    boolean valid=true;
    PopupHolder popupHolder=new PopupHolder();
    DialogHolder dialogHolder=new DialogHolder();
    private Calendar toCalendar(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }
    ProgressBar progressBar;
    List<AIE_M_TRIP> trips=new ArrayList<>();

    /**
     * Builds a new list of trips from data.schedules. Each child record gets its parent's trip
     * code so it can be linked back to the trip later. On a JSONException the trips finished so
     * far are returned. For example, if the second schedule has no "fares" array, only the first
     * trip is in the list.
     */
    List<AIE_M_TRIP> parseSchedules(JSONObject searchResponse) {
        List<AIE_M_TRIP> trips = new ArrayList<>();
        AIE_M_TRIP trip;
        List<AIE_M_BOARDINGPOINT> boardingPoints = new ArrayList<>();
        List<AIE_M_DROPPINGPOINT> droppingPoints = new ArrayList<>();
        List<AIE_M_AMENITY> amenities = new ArrayList<>();
        List<AIE_M_FARE> fares = new ArrayList<>();
        List<AIE_M_CANCEL_TERMS> cancelTermses = new ArrayList<>();
        AIE_M_BOARDINGPOINT boardingPoint;
        AIE_M_DROPPINGPOINT droppingPoint;
        AIE_M_AMENITY amenity;
        AIE_M_CANCEL_TERMS cancelterms;
        AIE_M_FARE fare;

        Gson gson = new Gson();
        try {
            // A missing "data" object or "schedules" array throws here and yields an empty list.
            JSONArray schedulelist = searchResponse.getJSONObject("data").getJSONArray("schedules");

            for (int resultJSON = 0; resultJSON < schedulelist.length(); resultJSON++) {
                trip = new AIE_M_TRIP();
                // Gson maps the schedule's plain fields onto the trip; the nested arrays below are
                // read again and attached through setters.
                trip = gson.fromJson(schedulelist.get(resultJSON).toString(), AIE_M_TRIP.class);
                JSONArray bpointlist = searchResponse.getJSONObject("data").getJSONArray("schedules")
                        .getJSONObject(resultJSON).getJSONArray("boardingPoints");
                boardingPoints = new ArrayList<>();
                for (int bplist = 0; bplist < bpointlist.length(); bplist++) {
                    boardingPoint = new AIE_M_BOARDINGPOINT();
                    boardingPoint = gson.fromJson(bpointlist.get(bplist).toString(), AIE_M_BOARDINGPOINT.class);
                    boardingPoint.setTripCode(trip.getTripCode());
                    boardingPoints.add(boardingPoint);
                }
                trip.setAie_m_boardingpoints(boardingPoints);

                JSONArray dpointlist = searchResponse.getJSONObject("data").getJSONArray("schedules")
                        .getJSONObject(resultJSON).getJSONArray("droppingPoints");
                droppingPoints = new ArrayList<>();
                for (int dplist = 0; dplist < dpointlist.length(); dplist++) {
                    droppingPoint = new AIE_M_DROPPINGPOINT();
                    droppingPoint = gson.fromJson(dpointlist.get(dplist).toString(), AIE_M_DROPPINGPOINT.class);
                    droppingPoint.setTripCode(trip.getTripCode());
                    droppingPoints.add(droppingPoint);
                }
                trip.setAie_m_droppingpoints(droppingPoints);
                JSONArray amenitylist = searchResponse.getJSONObject("data").getJSONArray("schedules")
                        .getJSONObject(resultJSON).getJSONArray("amenityList");

                amenities = new ArrayList<>();
                for (int plist = 0; plist < amenitylist.length(); plist++) {
                    amenity = new AIE_M_AMENITY();
                    // Amenities are plain strings in the response, so each one is stored as its
                    // text rather than mapped by Gson.
                    amenity.setAmentity_list(amenitylist.get(plist).toString());
                    amenity.setTripCode(trip.getTripCode());
                    amenities.add(amenity);
                }
                trip.setAie_m_amenities(amenities);
                JSONArray farelist = searchResponse.getJSONObject("data").getJSONArray("schedules")
                        .getJSONObject(resultJSON).getJSONArray("fares");

                fares = new ArrayList<>();
                for (int flist = 0; flist < farelist.length(); flist++) {
                    fare = new AIE_M_FARE();
                    fare = gson.fromJson(farelist.get(flist).toString(), AIE_M_FARE.class);
                    fare.setTripCode(trip.getTripCode());
                    fares.add(fare);
                }
                trip.setAie_m_fares(fares);

                JSONArray cancellist = searchResponse.getJSONObject("data").getJSONArray("schedules")
                        .getJSONObject(resultJSON).getJSONArray("cancelTerms");
                cancelTermses = new ArrayList<>();
                for (int c = 0; c < cancellist.length(); c++) {
                    cancelterms = new AIE_M_CANCEL_TERMS();
                    // Cancel terms are also plain strings, read with getString.
                    cancelterms.setTerms(cancellist.getString(c));
                    cancelterms.setTripCode(trip.getTripCode());
                    cancelTermses.add(cancelterms);
                }
                trip.setAie_m_cancel_termses(cancelTermses);
                trips.add(trip);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return trips;
    }


    /**
     * Expects selectedDate as dd-MM-yyyy with two-digit day and month, because the day and year
     * are cut out by fixed positions. It also sets both calendars, which enables the date picker.
     */
    void setDateFromString(String selectedDate) {
        try {

            dateText.setText(selectedDate.substring(0, 2));
            yearText.setText(selectedDate.substring(6, 10));

            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat travelDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            Date date = null;
            try {
                // If parsing fails, date stays null and the calendar step below throws. The outer
                // catch then leaves both calendars and the month label unchanged, while the day
                // and year labels are already set.
                date = inputFormat.parse(selectedDate);
                travelDate = travelDateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            pickedCalendar = selectedCalendar = new Homepage().toCalendar(date);
            String calender = selectedCalendar.getTime().toString();
            // Date.toString() starts with weekday then month, so characters 4 to 7 are the English
            // month abbreviation, such as "Mar" shown as "MAR".
            monthText.setText(calender.substring(4, 7).toUpperCase());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the labels and travelDate from a picked date. Unlike setDateFromString it leaves
     * selectedCalendar alone, so the picker's lower bound stays the server's date.
     */
    private void setDateFromCalendar(Calendar cal) {

        // Day and month are not zero-padded: day 5 of March gives "5-3-" followed by the year. The
        // year is therefore read from the last four characters instead of a fixed position.
        String selectedDate = cal.get(Calendar.DAY_OF_MONTH)+ "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.YEAR);
        try {

            // single-digit days are padded with a leading zero
            if(selectedDate.substring(0, 2).contains("-"))
            {
                dateText.setText("0" + selectedDate.substring(0, 1));
            }
            else {
                dateText.setText(selectedDate.substring(0, 2));
            }
            yearText.setText(selectedDate.substring(selectedDate.length()-4, selectedDate.length()));
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat travelDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            Date date = null;
            try {
                // The dd and MM fields still parse the unpadded one-digit numbers here, because
                // each is followed by a dash.
                date = inputFormat.parse(selectedDate);
                travelDate = travelDateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String calender = new Homepage().toCalendar(date).getTime().toString();
            monthText.setText(calender.substring(4, 7).toUpperCase());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Needs hasRoute to have filled both station codes and a date setter to have filled
     * travelDate. JSONObject.put with a null value leaves that key out of the request.
     */
    final void searchBuses() {
        // Blocks all touches on the window while the request runs; onActivityResult and onResume
        // are the places here that clear this flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        searchButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

        ApiUrls url=new ApiUrls(this);
        ApiEndpoints endpoints= new ApiEndpoints();
        String urlPath=url.getBaseUrl()+endpoints.getSearchPath();
        JSONObject json = new JSONObject();

        try {

            json.put("fromStation", fromStationCode);
            json.put("toStation", toStationCode);
            json.put("travelDate", travelDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        System.out.println("json check"+json);
        System.out.println("url check"+urlPath);
        // The response goes to HomepageTripsCallback, which holds this activity.
        new PostRequest(this,urlPath, json, new HomepageTripsCallback(this));
    }

    /**
     * Returns true only when both typed names resolve to stations and at least one stored route
     * joins the two codes. A SQLException or an unknown name gives false. fromStationCode may
     * already be updated when the destination lookup fails.
     */
    final boolean hasRoute() {
        boolean routeExists = false;
        StationRepository stationRepository = new StationRepository();
        AIE_M_STATION station = new AIE_M_STATION();
        station.setName(fromEditText.getText().toString());
        try {
            // Only the first station matching the typed name is used. If no station matches,
            // get(0) throws IndexOutOfBoundsException, caught below: no route.
            fromStationCode = stationRepository.findStations(station, this).get(0).getCode();
            RoutesRepository routesRepository = new RoutesRepository();
            AIE_M_ROUTES route = new AIE_M_ROUTES();
            route.setCode(fromStationCode);

            AIE_M_STATION toStation = new AIE_M_STATION();
            toStation.setName(toEditText.getText().toString());
            // toStationCode is resolved here for use by searchBuses and for the route lookup
            // below, which matches the origin and destination codes.
            toStationCode = stationRepository.findStations(toStation, this).get(0).getCode();
            route.setCodes(toStationCode);

            List<AIE_M_ROUTES> result = routesRepository.findRoutes(route, this);
            if (result.size()>0) {
                routeExists = true;
            } else {
                routeExists = false;
            }
        } catch (SQLException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return routeExists;
    }


    /**
     * slidingMenu is a field of the base activity. If attaching fails, the exception is only
     * printed and slidingMenu may stay unset for call_profile.
     */
    private void setupSlidingMenu() {
        try
        {
            slidingMenu = new SlidingMenuHelper(this);
            slidingMenu.attachSlidingMenu(SlidingMenuListFragmentConcrete.class);
            slidingMenu.getSlidingMenu().setTouchModeAbove(2);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int month, int day) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar cal = Calendar.getInstance();
        // Calendar.set uses the month as given, so it is treated as zero-based; the current time
        // of day is kept.
        cal.set(year, month, day);
        pickedCalendar = cal;
        setDateFromCalendar(cal);
    }

    /**
     * Opens the profile screen and toggles the sliding menu.
     */
    public void call_profile(View view){
        Intent intent=new Intent(this,Profile.class);
        startActivity(intent);
        slidingMenu.getSlidingMenu().toggle();
    }

    public void fetchCurrentDate() {
        progressBar.setVisibility(View.VISIBLE);
        ApiUrls url=new ApiUrls(this);
        ApiEndpoints endpoints=new ApiEndpoints();
        // The access token goes into the query string of this GET request; the response goes to
        // HomepageDateCallback.
        String urlPath=url.getBaseUrl()+endpoints.getCurrentDatePath()+"?access_token="+PrefKeys.accessToken;
        HttpRequestSender httpRequestSender=new HttpRequestSender();
        httpRequestSender.get(urlPath, null,new HomepageDateCallback(this), com.android.volley.Request.Priority.HIGH);
    }

    /**
     * Must run after setContentView, since findViewById searches the current layout.
     */
    public void bindViews()
    {
        sideMenuBar = (ImageView) findViewById(R.id.sidemenu_bar);
        datePickerImage = (ImageView) findViewById(R.id.date_picker);
        offersImage=(ImageView)findViewById(R.id.offers_img);
        myBookingsImage =(ImageView)findViewById(R.id.my_bookings_img);
        changeImage=(ImageView)findViewById(R.id.change_img);
        cancelImage=(ImageView)findViewById(R.id.cancel_img);

        fromEditText = (EditText) findViewById(R.id.from_edtxt);
        toEditText = (EditText) findViewById(R.id.to_edtxt);

        dateText=(TextView)findViewById(R.id.date_txt);
        yearText=(TextView)findViewById(R.id.day_txt);
        monthText=(TextView)findViewById(R.id.month_txt);

        searchButton = (Button) findViewById(R.id.search_btn);
        dateSelectLayout = (RelativeLayout) findViewById(R.id.date_select);
        progressBar=(ProgressBar)findViewById(R.id.google_progress);
    }

    /**
     * Inputs are valid only when both fields are non-blank and differ after trimming. For example,
     * "City " and "City" count as the same, so the toast appears. Blank fields fail without a
     * message.
     */
    public boolean validateInputs() {
        valid = true;
        if (fromEditText.getText().toString().trim().length() == 0) {
            valid = false;
        }
        if (toEditText.getText().toString().trim().length() == 0) {
            valid = false;
        }
        if (valid && fromEditText.getText().toString().trim().equals(toEditText.getText().toString().trim())) {
            Toast.makeText(this, "From and To stations cannot be same", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    /**
     * Each listener gets this activity, so it can reach the fields and methods here.
     */
    public void setListeners() {

        sideMenuBar.setOnClickListener(new HomepageSideMenuClickListener(this));
        fromEditText.setOnTouchListener(new HomepageOriginTouchListener(this));
        toEditText.setOnTouchListener(new HomepageDestinationTouchListener(this));
        changeImage.setOnClickListener(new HomepageSwapStationsListener(this));
        myBookingsImage.setOnClickListener(new HomepageMyBookingsClickListener(this));
        offersImage.setOnClickListener(new HomepageOffersClickListener(this));
        cancelImage.setOnClickListener(new HomepageCancelBookingsClickListener(this));
        searchButton.setOnClickListener(new HomepageSearchClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            try {
                fromStationName = data.getStringExtra("MESSAGE");
                fromEditText.setText(fromStationName);
                Prefs.putString(ParamKeys.origin, fromStationName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == 2) {
            try {
                toStationName = data.getStringExtra("MESSAGE1");
                toEditText.setText(toStationName);
                Prefs.putString(ParamKeys.destination, toStationName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // For every request code the progress bar is hidden and input is unblocked, undoing what
        // was set before the picker screen started.
        progressBar.setVisibility(View.GONE);
        fromEditText.setEnabled(true);
        toEditText.setEnabled(true);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Double back press to exit: the first press sets exitPending and shows a hint, and a later
     * press while it is true runs the normal back action.
     */
    boolean exitPending = false;
    public Handler exitHandler = new HomepageHandler(this);
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(getApplicationContext(), "Please click back again to exit", Toast.LENGTH_SHORT).show();
            if (!this.isFinishing()) {
                // Message 1 reaches HomepageHandler after 1000 ms; the message is not posted once
                // the activity is finishing.
                exitHandler.sendEmptyMessageDelayed(1, 1000);
            }


        }
    }

    ArrayList<AIE_M_BANNER> banners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runtime permissions exist from API 23 on, so older versions skip the request; 100 is the
        // request code.
        if (Build.VERSION.SDK_INT > 22) {
            String [] permissionList = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE};
            PermissionUtil.requestPermissions(this, 100, "Please provide " +
                    "permission for app to function properly", permissionList);
        }
        // The layout must be set before bindViews, and views must be bound before listeners are
        // attached and before fetchCurrentDate shows the progress bar.
        setContentView(R.layout.aie_home_page);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        bindViews();
        setListeners();
        setupSlidingMenu();
        System.out.println("home page slide bar");
        Prefs.putBoolean(ParamKeys.firstTime,false);
        fetchCurrentDate();
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Clears any touch block left by searchBuses when the screen comes back to the front.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Time of the last accepted date tap, on the elapsedRealtime clock, which does not jump when
     * the wall clock is changed.
     */
    long lastClickTime = 0;

    /**
     * Opens the date picker limited from the server's date to three months after the device's
     * current date. pickedCalendar is set together with selectedCalendar, so it is non-null past
     * the check below.
     */
    public void ondateclicked(View v) {

        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // selectedCalendar is set only by setDateFromString, once the server's date has come:
        // until then a tap opens no picker.
        if (selectedCalendar == null) return;

        // minDate is built from the server's date and maxDate from today plus three months.
        MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay();
        minDate.setDay(selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH), selectedCalendar.get(Calendar.DAY_OF_MONTH));

        // The upper bound comes from the device clock, not the server's date, so the two bounds
        // can come from different clocks.
        Calendar maxDatecal = Calendar.getInstance();
        maxDatecal.add(Calendar.MONTH, 3);

        MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay();
        maxDate.setDay(maxDatecal.get(Calendar.YEAR), maxDatecal.get(Calendar.MONTH), maxDatecal.get(Calendar.DAY_OF_MONTH));

        datePickerDialog = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(this)
                .setFirstDayOfWeek(1)
                .setDateRange(minDate,maxDate)
                .setPreselectedDate(pickedCalendar.get(Calendar.YEAR), pickedCalendar.get(Calendar.MONTH), pickedCalendar.get(Calendar.DAY_OF_MONTH))
                .setDateRange(minDate,maxDate)
                .setDoneText("Ok")
                .setCancelText("Cancel")
                .setThemeLight();
        if (!datePickerDialog.isAdded()) {
            datePickerDialog.show(getSupportFragmentManager(), "FRAG_TAG_DATE_PICKER");
        }
    }
}
