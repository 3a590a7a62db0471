/*
 * Lists the signed-in user's tickets that can still be cancelled. loadBookings shows progress and
 * POSTs the email saved in Prefs to the booking-history endpoint, and
 * CancelBookingsResponseHandler receives the reply. populateList works on the bookings list, which
 * must already be filled. It removes cancelled tickets from that list and builds one string list
 * per row field, keyed by view id. ViewMapBinder and FormAdapter then bind those lists, one row
 * per remaining booking, with taps going to CancelBookingsItemClickListener. Any activity result
 * reloads the list.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.busbooking.AIE_M_BOOKINGHISTORY;
import com.tg.sdk.adapter.FormAdapter;
import com.tg.sdk.binding.ViewMapBinder;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.api.PostRequest;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelBookings extends Activity {
    RecyclerView cancelList;
    ProgressBar progressBar;
    RelativeLayout backLayout;
    /**
     * After populateList runs, only non-cancelled bookings remain, so row i of the adapter is
     * bookings.get(i).
     */
    ArrayList<AIE_M_BOOKINGHISTORY> bookings = new ArrayList<>();


    private void loadBookings() {
        // Progress is hidden only in populateList, and only when at least one row is shown.
        progressBar.setVisibility(View.VISIBLE);
        ApiEndpoints endpoints=new ApiEndpoints();
        String bookHistURL=new ApiUrls(this).getBaseUrl() + endpoints.getBookingHistoryPath();
        JSONObject jsonObject=new JSONObject();
        try{
            // The request body is {"email": value}, with an empty string if no email was saved.
            jsonObject.put("email", Prefs.getString(ParamKeys.email,""));
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        // The reply goes to the handler, which is given this activity.
        new PostRequest(this,bookHistURL,jsonObject,new CancelBookingsResponseHandler(this));
    }

    final void populateList() {
        ArrayList<Integer> targetViews = new ArrayList<>();
        targetViews.add(R.id.date_txt);
        targetViews.add(R.id.time_txt);
        targetViews.add(R.id.seats_txt);
        targetViews.add(R.id.seat_no_txt);
        targetViews.add(R.id.total_txt);
        targetViews.add(R.id.bus_name_txt);
        targetViews.add(R.id.boarding_point_txt);
        targetViews.add(R.id.from_txt);
        targetViews.add(R.id.to_text);
        // rl_my_bookings is a target view but gets no entry in the values map.
        targetViews.add(R.id.rl_my_bookings);

        HashMap<Integer, ArrayList<String>> values = new HashMap<>();
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<String> times = new ArrayList<>();
        ArrayList seats = new ArrayList<>();
        ArrayList<String> seatno = new ArrayList<>();
        ArrayList<String> total = new ArrayList<>();
        ArrayList<String> busname = new ArrayList<>();
        ArrayList boardingpoint = new ArrayList<>();
        ArrayList<String> fromtxt = new ArrayList<>();
        ArrayList<String> totxt = new ArrayList<>();
        for (int i = 0; i < bookings.size(); i++) {
            // Only bookings whose status is not exactly "CANCELLED" produce a row.
            if(!bookings.get(i).getTicketStatus().equals("CANCELLED")) {
                SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd");
                // The boarding date is converted from yyyy-MM-dd to day, abbreviated month name
                // and year, such as dd-MMM-yyyy.
                SimpleDateFormat target = new SimpleDateFormat("dd-MMM-yyyy");
                Date datep = null;
                try {
                    datep = src.parse(bookings.get(i).getBoardingDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dates.add(target.format(datep));
                DateFormat starttime = new SimpleDateFormat("HH:mm:ss");
                Date sdate = null;
                try {
                    sdate = starttime.parse(bookings.get(i).getBoardingPointTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Boarding time is reformatted to a 12-hour lowercase form, e.g. "14:30:00"
                // becomes "2:30pm"; a time that does not parse is shown as sent.
                times.add(sdate == null ? bookings.get(i).getBoardingPointTime() : new SimpleDateFormat("h:mma").format(sdate).toLowerCase());
                // The seat count is the number of passengers; three passengers give "3 Seats".
                seats.add(String.valueOf(bookings.get(i).getPassengerDetails().size()) + " Seats");
                String seatstext = "";
                double servicetax = 0;
                double fare = 0;
                double discount = 0;
                // Seat numbers are joined with commas, and fare, service tax and discount are
                // summed per passenger.
                for (int j = 0; j < bookings.get(i).getPassengerDetails().size(); j++) {
                    if (seatstext == "") {
                        seatstext = seatstext + bookings.get(i).getPassengerDetails().get(j).getSeatNbr();
                    } else {
                        seatstext = seatstext + "," + bookings.get(i).getPassengerDetails().get(j).getSeatNbr();
                    }
                    fare = fare + bookings.get(i).getPassengerDetails().get(j).getSeatFare().doubleValue();
                    // Service tax is read from cancelCharges at the same index as the passenger,
                    // so that list must have at least as many entries as passengerDetails.
                    servicetax = servicetax + bookings.get(i).getCancelCharges().get(j).getServiceTaxAmount().doubleValue();
                    discount = discount + bookings.get(i).getPassengerDetails().get(j).getDiscount().doubleValue();
                }
                seatno.add(seatstext);
                // Total is fare plus tax minus discount, with zero or less shown as "0.00". For
                // example, fares 500+500, tax 25+25 and discount 100 give "950.0", because
                // String.valueOf of a double keeps one decimal place.
                if (fare + servicetax - discount <= 0) {
                    total.add("0.00");
                } else {
                    total.add(String.valueOf(fare + servicetax - discount));
                }

                busname.add(bookings.get(i).getBusType());
                // The boarding time is shown here exactly as received, not in the 12-hour form
                // used for the time column.
                boardingpoint.add(bookings.get(i).getBoardingPoint().getStationPointName() + " " + bookings.get(i).getBoardingPointTime());
                fromtxt.add(bookings.get(i).getFromStation());
                totxt.add(bookings.get(i).getToStation());
            }
            else
            {
                // Decrementing i re-checks the element that moved into slot i, so consecutive
                // cancelled bookings are all removed and the list stays aligned with the value
                // lists.
                bookings.remove(i);
                i--;
            }
        }
        // dates gets one entry per kept booking, so zero means nothing can be cancelled; in that
        // case the progress bar is left as it is.
        if(dates.size() == 0) {
            Toast.makeText(this, "No tickets to cancel", Toast.LENGTH_SHORT).show();
        }
        else {
            values.put(R.id.date_txt, dates);
            values.put(R.id.time_txt, times);
            values.put(R.id.seats_txt, seats);
            values.put(R.id.seat_no_txt, seatno);
            values.put(R.id.total_txt, total);
            values.put(R.id.bus_name_txt, busname);
            values.put(R.id.boarding_point_txt, boardingpoint);
            values.put(R.id.from_txt, fromtxt);
            values.put(R.id.to_text, totxt);

            ViewMapBinder binder = new ViewMapBinder();
            binder.setViewIds(targetViews);
            binder.setValues(values);
            // The row count is bookings.size(), which now equals the length of every value list.
            FormAdapter formAdapter = new FormAdapter(this, binder, R.layout.cancel_bookings, bookings.size(),new CancelBookingsItemClickListener(this));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            cancelList.setLayoutManager(linearLayoutManager);
            cancelList.setAdapter(formAdapter);
            progressBar.setVisibility(View.GONE);
        }
    }

    public void findViews() {
        backLayout=(RelativeLayout)findViewById(R.id.back_img_layout);
        cancelList = (RecyclerView) findViewById(R.id.recycler_cancel_list);
        progressBar=(ProgressBar)findViewById(R.id.google_progress);
    }

    public void setupListeners() {
        backLayout.setOnClickListener(new CancelBookingsBackListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity reloads the list, whatever the request or result code.
        loadBookings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_cancel_bookings);
        findViews();
        setupListeners();
        loadBookings();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
