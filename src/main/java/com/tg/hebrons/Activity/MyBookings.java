/*
 * Lists the signed-in user's bookings on two tabs, upcoming and history. onCreate binds the views
 * and listeners, then fetchBookings shows the progress bar and posts the email stored in Prefs to
 * the booking-history endpoint; MyBookingsTicketsHandler, built with this activity, receives the
 * reply. populateList turns whichever of upcomingBookings or historyBookings matches
 * showingUpcoming into parallel string lists, one per field. It binds them to row view ids through
 * a ViewMapBinder, sets a FormAdapter on the RecyclerView and hides the progress bar. The tab and
 * item listeners are all built with this activity, which holds the shared flag and the two lists.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.busbooking.AIE_M_BOOKINGHISTORY;
import com.tg.sdk.adapter.FormAdapter;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.api.PostRequest;
import com.tg.sdk.binding.ViewMapBinder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBookings extends Activity {

    Button upcomingButton, historyButton;
    RecyclerView bookingsList;
    RelativeLayout backLayout;
    ProgressBar progressBar;

    /**
     * Each list holds the parsed bookings for one tab. populateList reads only the list selected
     * by showingUpcoming, and that list must be filled before it runs.
     */
    ArrayList<AIE_M_BOOKINGHISTORY> upcomingBookings = new ArrayList<>();
    ArrayList<AIE_M_BOOKINGHISTORY> historyBookings = new ArrayList<>();
    /**
     * This is a boxed Boolean starting at true, so the upcoming tab is the one built first. It is
     * unboxed wherever it is tested.
     */
    Boolean showingUpcoming = true;

    public void bindViews() {
        backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
        bookingsList = (RecyclerView) findViewById(R.id.recycler_booking_list);
        upcomingButton = (Button) findViewById(R.id.upcmg_btn);
        historyButton = (Button) findViewById(R.id.history_btn);
        progressBar = (ProgressBar) findViewById(R.id.google_progress);
    }

    public void bindListeners() {
        backLayout.setOnClickListener(new MyBookingsBackClickListener(this));
        upcomingButton.setOnClickListener(new MyBookingsUpcomingTabListener(this));
        historyButton.setOnClickListener(new MyBookingsHistoryTabListener(this));
    }


    /**
     * Both branches do the same work on different lists, so a change to one must be mirrored in
     * the other. Each list built here gets exactly one entry per booking, which matches the row
     * count given to the adapter.
     */
    final void populateList()
    {
        ArrayList<Integer> viewsList = new ArrayList<Integer>();
        viewsList.add(R.id.date_txt);
        viewsList.add(R.id.time_txt);
        viewsList.add(R.id.seats_txt);
        viewsList.add(R.id.seat_no_txt);
        viewsList.add(R.id.total_txt);
        viewsList.add(R.id.bus_name_txt);
        viewsList.add(R.id.boarding_point_txt);
        viewsList.add(R.id.ticket_status);
        viewsList.add(R.id.rl_my_bookings);

        ArrayList<String> date = new ArrayList<String>();
        ArrayList<String> time = new ArrayList<String>();
        ArrayList<String> noOfSeats = new ArrayList<String>();
        ArrayList<String> seatNo = new ArrayList<String>();
        ArrayList<String> total = new ArrayList<String>();
        ArrayList<String> busName = new ArrayList<String>();
        ArrayList<String> boardingPoint = new ArrayList<String>();
        ArrayList<String> ticketStatus = new ArrayList<String>();

        HashMap<Integer, ArrayList<String>> dataList = new HashMap<Integer, ArrayList<String>>();
        if (showingUpcoming)
        {
            for (int i = 0; i < upcomingBookings.size(); i++) {

                // Converts the date as MyBookingDetails does: yyyy-MM-dd is shown as dd-MMM-yyyy,
                // and the raw string is kept when parsing fails.
                Date Date = null;
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat curFormat = new SimpleDateFormat("dd-MMM-yyyy");

                try {
                    Date = df.parse(String.valueOf(upcomingBookings.get(i).getBoardingDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String Date_str = Date == null ? upcomingBookings.get(i).getBoardingDate() : curFormat.format(Date);
                date.add(Date_str);

                Date boardingTime = null;
                // The boarding time HH:mm:ss is shown in lower case as h:mma, so 06:15:00 becomes
                // 6:15am. A failed parse leaves null, and the raw time is shown instead.
                DateFormat boardingTime_df = new SimpleDateFormat("HH:mm:ss");

                try {
                    boardingTime = boardingTime_df.parse(upcomingBookings.get(i).getBoardingPointTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat cur_boardingTime_df = new SimpleDateFormat("h:mma");
                time.add(boardingTime == null ? upcomingBookings.get(i).getBoardingPointTime() : cur_boardingTime_df.format(boardingTime).toLowerCase());

                // The seat count is the passenger count, cancelled passengers included, so 3
                // passengers give "3 Seats".
                noOfSeats.add(String.valueOf(upcomingBookings.get(i).getPassengerDetails().size()) + " Seats");

                String seatNoHolder = "";
                double holder = 0;
                double serviceTotal = 0, dicountTotal = 0;


                // Each pass handles one passenger. Seat numbers are joined with commas, so A1 then
                // A2 gives "A1,A2". The fare, the service tax from the cancel charge at the same
                // index, and the discount are summed. The cancel-charge list must be at least as
                // long as the passenger list.
                for (int j = 0; j < upcomingBookings.get(i).getPassengerDetails().size(); j++) {

                    if (seatNoHolder == "") {
                        seatNoHolder += upcomingBookings.get(i).getPassengerDetails().get(j).getSeatNbr();
                    } else {
                        seatNoHolder += "," + upcomingBookings.get(i).getPassengerDetails().get(j).getSeatNbr();
                    }

                    holder += upcomingBookings.get(i).getPassengerDetails().get(j).getSeatFare().doubleValue();
                    serviceTotal += upcomingBookings.get(i).getCancelCharges().get(j).getServiceTaxAmount().doubleValue();
                    dicountTotal += upcomingBookings.get(i).getPassengerDetails().get(j).getDiscount().doubleValue();
                }
                seatNo.add(seatNoHolder);

                // The amount shown is fares plus service tax minus discount, clamped to "0.00" at
                // or below zero. For example, fares 300 and 300, tax 15 each and discount 30 give
                // 600.0.
                double totals = (holder + serviceTotal) - dicountTotal;
                if (totals <= 0){
                    total.add("0.00");
                }
                else {
                    total.add(String.valueOf(totals));
                }
                busName.add(upcomingBookings.get(i).getBusType());
                boardingPoint.add(upcomingBookings.get(i).getBoardingPoint().getStationPointName() + " "+ (boardingTime == null ? upcomingBookings.get(i).getBoardingPointTime() : cur_boardingTime_df.format(boardingTime).toLowerCase()));
                // The raw status string is only prefixed for display; no rows are hidden or
                // filtered by status.
                ticketStatus.add("Ticket Status: " + upcomingBookings.get(i).getTicketStatus());
            }
        }
        else
        {
            // The history branch takes the same steps as the upcoming branch, but reads
            // historyBookings.
            for (int i = 0; i < historyBookings.size(); i++){
                Date Date = null;
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat curFormat = new SimpleDateFormat("dd-MMM-yyyy");

                try {
                    Date = df.parse(String.valueOf(historyBookings.get(i).getBoardingDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String Date_str = Date == null ? historyBookings.get(i).getBoardingDate() : curFormat.format(Date);
                date.add(Date_str);

                Date boardingTime = null;
                DateFormat boardingTime_df = new SimpleDateFormat("HH:mm:ss");

                try {
                    boardingTime = boardingTime_df.parse(historyBookings.get(i).getBoardingPointTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat cur_boardingTime_df = new SimpleDateFormat("h:mma");
                time.add(boardingTime == null ? historyBookings.get(i).getBoardingPointTime() : cur_boardingTime_df.format(boardingTime).toLowerCase());

                noOfSeats.add(String.valueOf(historyBookings.get(i).getPassengerDetails().size()) + " Seats");

                String seatNoHolder = "";
                double holder = 0;
                double serviceTotal = 0, dicountTotal = 0;


                for (int j = 0; j < historyBookings.get(i).getPassengerDetails().size(); j++) {

                    if (seatNoHolder == "") {
                        seatNoHolder += historyBookings.get(i).getPassengerDetails().get(j).getSeatNbr();
                    } else {
                        seatNoHolder += "," + historyBookings.get(i).getPassengerDetails().get(j).getSeatNbr();
                    }

                    holder += historyBookings.get(i).getPassengerDetails().get(j).getSeatFare().doubleValue();
                    serviceTotal += historyBookings.get(i).getCancelCharges().get(j).getServiceTaxAmount().doubleValue();
                    dicountTotal += historyBookings.get(i).getPassengerDetails().get(j).getDiscount().doubleValue();
                }
                seatNo.add(seatNoHolder);

                double totals = (holder + serviceTotal) - dicountTotal;
                if (totals <= 0){
                    total.add("0.00");
                }
                else {
                    total.add(String.valueOf(totals));
                }
                busName.add(historyBookings.get(i).getBusType());
                boardingPoint.add(historyBookings.get(i).getBoardingPoint().getStationPointName() + " "+ (boardingTime == null ? historyBookings.get(i).getBoardingPointTime() : cur_boardingTime_df.format(boardingTime).toLowerCase()));
                ticketStatus.add("Ticket Status: " + historyBookings.get(i).getTicketStatus());
            }
        }

        // The keys must be the view ids added to viewsList so the binder can match each view to
        // its values.
        dataList.put(R.id.date_txt, date);
        dataList.put(R.id.time_txt, time);
        dataList.put(R.id.seats_txt, noOfSeats);
        dataList.put(R.id.seat_no_txt, seatNo);
        dataList.put(R.id.total_txt, total);
        dataList.put(R.id.bus_name_txt, busName);
        dataList.put(R.id.boarding_point_txt, boardingPoint);
        dataList.put(R.id.ticket_status, ticketStatus);


        ViewMapBinder binder = new ViewMapBinder();

        binder.setViewIds(viewsList);
        binder.setValues(dataList);

        FormAdapter adapter;
        // The row count comes from the selected list, and each tab gets its own item listener
        // class.
        if (showingUpcoming){
            adapter = new FormAdapter(this, binder,
                    R.layout.my_bookings, upcomingBookings.size(), new MyBookingsUpcomingItemListener(this));
        }
        else {
            adapter = new FormAdapter(this, binder,
                    R.layout.my_bookings, historyBookings.size(), new MyBookingsHistoryItemListener(this));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bookingsList.setLayoutManager(layoutManager);
        bookingsList.setAdapter(adapter);

        // The spinner shown by fetchBookings stays up until this point, when the list has been
        // built.
        progressBar.setVisibility(View.GONE);
    }

    private void fetchBookings() {
        progressBar.setVisibility(View.VISIBLE);
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        ApiUrls apiUrls = new ApiUrls(this);
        String url = apiUrls.getBaseUrl() + apiEndpoints.getBookingHistoryPath();

        JSONObject params = new JSONObject();
        try {
            // The request body carries only the stored email; if none is saved, the empty-string
            // default is sent.
            params.put("email", Prefs.getString(ParamKeys.email, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The handler receives the response; fetchBookings itself builds no rows.
        new PostRequest(this, url, params, new MyBookingsTicketsHandler(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_my_bookings);

        bindViews();
        bindListeners();

        fetchBookings();
    }

}
