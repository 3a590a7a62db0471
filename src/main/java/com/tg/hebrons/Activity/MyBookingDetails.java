/*
 * Shows the full details of one booking. The booking arrives as JSON in the intent extras, is
 * parsed with Gson, and its stations, date, times, terms, fares and passenger rows are written
 * into the views found by bindViews. onCreate fixes the order: views are looked up first, then
 * listeners are attached, then populateBooking fills the views, because both later steps use the
 * view fields. Values for each passenger go into five parallel string lists, which a ViewMapBinder
 * keys by row view id for the PassengerAdapter. On back press, the static fromBookingConfirmation
 * flag decides whether the user goes to MyBookings or to Homepage.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tg.hebrons.R;
import com.tg.hebrons.adapter.PassengerAdapter;
import com.tg.sdk.Model.busbooking.AIE_M_BOOKINGHISTORY;
import com.tg.sdk.binding.ViewMapBinder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class MyBookingDetails extends Activity {

    RelativeLayout backLayout, cancelLayout, termsLayout, discountLayout;
    RecyclerView passengerList;
    TextView fromText, toText, totalToolbarText, dateText, timeText, busNameText, boardingPointText,
    droppingPointText, cancellationText, termsText, pnrText, totalText, serviceTotalText, paymentTotalText,
    seatsCountText, cancelTotalText, discountTotalText;
    private ArrayList<String> cancelTerms;
    /**
     * These are static, so both values outlive this activity and every instance shares them.
     * cancelTermsText is rebuilt from the current booking's cancel terms each time populateBooking
     * runs.
     */
    public static String cancelTermsText = "", fromBookingConfirmation;
    ImageView cancelArrow, termsArrow;

    /**
     * These are parallel lists in passenger order, so entry i describes the same passenger in each
     * one. All five grow together by one entry per passenger, cancelled passengers included.
     */
    ArrayList<String> passengerNames = new ArrayList<>();
    ArrayList<String> passengerAges = new ArrayList<>();
    ArrayList<String> passengerGenders = new ArrayList<>();
    ArrayList<String> passengerFares = new ArrayList<>();
    ArrayList<String> seatNumbers = new ArrayList<>();

    /**
     * Every id must exist in aie_my_booking_details. Otherwise findViewById leaves the field null
     * and its first later use fails.
     */
    public void bindViews() {
        fromText = (TextView) findViewById(R.id.from_txt);
        toText = (TextView) findViewById(R.id.to_text);
        busNameText = (TextView) findViewById(R.id.bus_name_txt);
        totalToolbarText = (TextView) findViewById(R.id.total_toolbar_txt);
        dateText = (TextView) findViewById(R.id.date_txt);
        timeText = (TextView) findViewById(R.id.time_txt);
        termsText = (TextView) findViewById(R.id.terms_txt);
        boardingPointText = (TextView) findViewById(R.id.boarding_point_txt);
        droppingPointText = (TextView) findViewById(R.id.dropping_point_txt);
        cancellationText = (TextView) findViewById(R.id.cancellation_txt);
        cancelArrow = (ImageView) findViewById(R.id.right_arrow2);
        termsArrow = (ImageView) findViewById(R.id.right_arrow3);


        passengerList = (RecyclerView) findViewById(R.id.recycler_passenger_list);

        backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
        cancelLayout = (RelativeLayout) findViewById(R.id.cancel_relative);
        termsLayout = (RelativeLayout) findViewById(R.id.terms_relative);

        pnrText = (TextView) findViewById(R.id.pnr_no);

        totalText = (TextView) findViewById(R.id.total_txt);
        serviceTotalText = (TextView) findViewById(R.id.service_total_txt);

        paymentTotalText = (TextView) findViewById(R.id.payment_total_txt);
        seatsCountText = (TextView) findViewById(R.id.no_of_seats);
        cancelTotalText = (TextView) findViewById(R.id.cancel_total_txt);

        discountLayout = (RelativeLayout) findViewById(R.id.rl_disctotal);
        discountTotalText = (TextView) findViewById(R.id.dicount_total_txt);
    }

    /**
     * Cancellation and terms each get three listeners, on the label text, the enclosing layout and
     * the arrow, so a tap on any part of either row is handled.
     */
    public void bindListeners() {
        backLayout.setOnClickListener(new MyBookingDetailsBackListener(this));

        cancellationText.setOnClickListener(new BookingCancelTermsTextListener(this));
        cancelLayout.setOnClickListener(new BookingCancelTermsLayoutListener(this));
        cancelArrow.setOnClickListener(new BookingCancelTermsArrowListener(this));

        termsText.setOnClickListener(new BookingTermsTextListener(this));

        termsLayout.setOnClickListener(new BookingTermsLayoutListener(this));
        termsArrow.setOnClickListener(new BookingTermsArrowListener(this));
    }

    /**
     * The launching intent must carry extras with "mybookingjson" holding a booking JSON object.
     * It must also carry "frombookingconfirmation", which is stored in the static flag that
     * onBackPressed compares.
     */
    private void populateBooking() {

        Bundle extras = getIntent().getExtras();
        String myBookingJson = extras.getString("mybookingjson");
        fromBookingConfirmation = extras.getString("frombookingconfirmation");

        Gson gson = new Gson();
        AIE_M_BOOKINGHISTORY myBookingDetails = new AIE_M_BOOKINGHISTORY();
        myBookingDetails = gson.fromJson(myBookingJson, AIE_M_BOOKINGHISTORY.class);

        System.out.println(myBookingDetails.getFromStation()+"chk station"+myBookingDetails.getToStation());
        fromText.setText(myBookingDetails.getFromStation());
        toText.setText(myBookingDetails.getToStation());

        Date Date = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat curFormat = new SimpleDateFormat("dd-MMM-yyyy");

        // The boarding date arrives as yyyy-MM-dd and is shown as dd-MMM-yyyy, day first with the
        // short month name. If parsing fails, Date stays null and the raw string is shown instead.
        try {
            Date = df.parse(String.valueOf(myBookingDetails.getBoardingDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String Date_str = Date == null ? myBookingDetails.getBoardingDate() : curFormat.format(Date);
        dateText.setText(Date_str);

        Date boardingTime = null;
        Date droppingTime = null;
        DateFormat boardingTime_df = new SimpleDateFormat("HH:mm:ss");

        // Both times are read as 24-hour HH:mm:ss and shown in lower case as h:mma, so 14:30:00
        // becomes 2:30pm. The two parses share one try block, so a bad boarding time also skips
        // the dropping-time parse. Each time left null falls back to its raw string.
        try {
            boardingTime = boardingTime_df.parse(myBookingDetails.getBoardingPointTime());
            droppingTime = boardingTime_df.parse(myBookingDetails.getDroppingPointTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DateFormat cur_boardingTime_df = new SimpleDateFormat("h:mma");
        timeText.setText(boardingTime == null ? myBookingDetails.getBoardingPointTime() : cur_boardingTime_df.format(boardingTime).toLowerCase());


        busNameText.setText(myBookingDetails.getBusType());
        pnrText.setText(myBookingDetails.getPnr());
        cancelTerms = myBookingDetails.getCancelTerms();
        // The reset is needed because the field is static; without it, the previous booking's
        // terms would stay in front of this one's.
        cancelTermsText = "";
        // Puts a newline after each term, so terms A and B give "A\nB\n". An empty list leaves the
        // text empty.
        for (int i=0; i<cancelTerms.size();i++){
            cancelTermsText += cancelTerms.get(i)+"\n";
        }

        boardingPointText.setText(myBookingDetails.getBoardingPoint().getStationPointName()+" "+(boardingTime == null ? myBookingDetails.getBoardingPointTime() : cur_boardingTime_df.format(boardingTime).toLowerCase()));
        droppingPointText.setText(myBookingDetails.getDroppingPoint().getStationPointName()+" "+(droppingTime == null ? myBookingDetails.getDroppingPointTime() : cur_boardingTime_df.format(droppingTime).toLowerCase()));

        // The totals cover every passenger, cancelled or not: fares, service tax and discounts.
        // Only the cancelled branch also adds each passenger's cancel charge into cancelTotal.
        double total = 0;
        double payment = 0, serviceT = 0, disc = 0, cancelTotal = 0, serviceTotal = 0, dicountTotal = 0;


        // Cancelled passengers are marked with a "cancel" suffix on their name
        for (int i = 0; i<myBookingDetails.getPassengerDetails().size(); i++){
            // getCancelCharges is read at the same index i as getPassengerDetails, so the two
            // lists must line up by passenger and the charges list must be at least as long. Row
            // fares are cut to whole units by intValue, while total keeps the fractional part.
            if (!myBookingDetails.getPassengerDetails().get(i).getTicketStatus().equals("CANCELLED")) {
                seatNumbers.add(myBookingDetails.getPassengerDetails().get(i).getSeatNbr());
                passengerNames.add(myBookingDetails.getPassengerDetails().get(i).getName());
                passengerAges.add(String.valueOf(myBookingDetails.getPassengerDetails().get(i).getAge()));
                passengerGenders.add(myBookingDetails.getPassengerDetails().get(i).getGender());
                passengerFares.add(String.valueOf(myBookingDetails.getPassengerDetails().get(i).getSeatFare().intValue()));

                total += myBookingDetails.getPassengerDetails().get(i).getSeatFare().doubleValue();
                serviceT = myBookingDetails.getCancelCharges().get(i).getServiceTaxAmount().doubleValue();
                serviceTotal +=serviceT;
                disc = myBookingDetails.getPassengerDetails().get(i).getDiscount().doubleValue();
                dicountTotal += disc;
            }
            else {
                seatNumbers.add(myBookingDetails.getPassengerDetails().get(i).getSeatNbr());
                passengerNames.add(myBookingDetails.getPassengerDetails().get(i).getName()+"cancel");
                passengerAges.add(String.valueOf(myBookingDetails.getPassengerDetails().get(i).getAge()));
                passengerGenders.add(myBookingDetails.getPassengerDetails().get(i).getGender());
                passengerFares.add(String.valueOf(myBookingDetails.getPassengerDetails().get(i).getSeatFare().intValue()));

                total += myBookingDetails.getPassengerDetails().get(i).getSeatFare().doubleValue();
                cancelTotal += myBookingDetails.getCancelCharges().get(i).getCancelCharge().doubleValue();
                serviceT = myBookingDetails.getCancelCharges().get(i).getServiceTaxAmount().doubleValue();
                serviceTotal +=serviceT;
                disc = myBookingDetails.getPassengerDetails().get(i).getDiscount().doubleValue();
                dicountTotal += disc;
            }
        }

        RelativeLayout line1 = (RelativeLayout) findViewById(R.id.rl_sum);
        TextView price_tag = (TextView) findViewById(R.id.payment_price);

        // Booking-level status is matched with contains("CANCEL"), while passengers are matched
        // with equals("CANCELLED"). Worked example: fares 500 and 400, service tax 25 each and
        // discount 50 give (900 + 50) - 50 = 900.0, shown as "900.0". Any result at or below zero
        // shows "0.00".
        if (!myBookingDetails.getTicketStatus().contains("CANCEL")){
            // rl_sum is hidden only for bookings whose status does not contain CANCEL.
            line1.setVisibility(View.GONE);
            payment = (total + serviceTotal) - dicountTotal;
            if (payment <= 0){
                paymentTotalText.setText("0.00");
            }
            else {
                paymentTotalText.setText(String.valueOf(payment));
            }

        }
        else {
            // For a cancelled booking, payment_price is relabelled and the summed cancel charges
            // are shown. Payment uses the same formula as the other branch, so cancelled seats
            // still count toward it.
            price_tag.setText("Total Refund Amount : ");
            cancelTotalText.setText(String.valueOf(cancelTotal));

            payment = (total + serviceTotal) - dicountTotal;
            if (payment <= 0){
                paymentTotalText.setText("0.00");
            }
            else {
                paymentTotalText.setText(String.valueOf(payment));
            }
        }


        seatsCountText.setText(String.valueOf(seatNumbers.size()));
        totalText.setText(String.valueOf(total));
        serviceTotalText.setText(String.valueOf(serviceTotal));
        // The discount row is shown only when the summed discount is above zero, but its text is
        // set either way.
        if(dicountTotal > 0) {
            discountLayout.setVisibility(View.VISIBLE);
            discountTotalText.setText(String.valueOf(dicountTotal));
        }
        else{
            discountLayout.setVisibility(View.GONE);
            discountTotalText.setText(String.valueOf(dicountTotal));
        }
        // The toolbar repeats the zero clamp used for paymentTotalText, because payment still
        // holds the unclamped value.
        if (payment <= 0){
            totalToolbarText.setText("0.00");
        }
        else {
            totalToolbarText.setText(String.valueOf(payment));
        }

        // The binder pairs each row view id with its list of values. The adapter's row count is
        // seatNumbers.size(), which equals the passenger count because every passenger adds one
        // seat entry.
        ViewMapBinder fromMatchBinder = new ViewMapBinder();

        ArrayList<Integer> viewsList = new ArrayList<Integer>();
        viewsList.add(R.id.passenger_no);
        viewsList.add(R.id.passenger_name);
        viewsList.add(R.id.passenger_age);
        viewsList.add(R.id.passenger_gender);
        viewsList.add(R.id.passenger_amt);

        HashMap<Integer, ArrayList<String>> dataList = new HashMap<Integer, ArrayList<String>>();
        dataList.put(R.id.passenger_no, seatNumbers);
        dataList.put(R.id.passenger_name, passengerNames);
        dataList.put(R.id.passenger_age, passengerAges);
        dataList.put(R.id.passenger_gender, passengerGenders);
        dataList.put(R.id.passenger_amt, passengerFares);

        fromMatchBinder.setViewIds(viewsList);
        fromMatchBinder.setValues(dataList);

        PassengerAdapter feedAdapter = new PassengerAdapter(this, fromMatchBinder,
                R.layout.my_booking_details, seatNumbers.size(), new MyBookingDetailsItemListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        passengerList.setLayoutManager(linearLayoutManager);
        passengerList.setAdapter(feedAdapter);
    }

    @Override
    public void onBackPressed() {
        // Only the value "bookingconfirmation" leads to Homepage; any other value leads to
        // MyBookings. The static flag must be non-null here because it is dereferenced. This
        // activity finishes in both cases, so it does not stay under the new screen.
        if (!fromBookingConfirmation.equals("bookingconfirmation")) {
            startActivity(new Intent(MyBookingDetails.this, MyBookings.class));
            finish();
        }
        else{
            startActivity(new Intent(MyBookingDetails.this, Homepage.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_my_booking_details);

        bindViews();
        bindListeners();

        populateBooking();
    }



}
