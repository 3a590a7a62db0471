/*
 * Shows one stored booking and lets the user cancel some of its seats. onCreate looks up the
 * views, attaches the click listeners, then calls populateDetails. populateDetails parses the
 * booking JSON from the intent, fills the header and totals, and hands per-passenger columns to
 * CancelPassengerAdapter through a ViewMapBinder. showCancelConfirmation later reads the selection
 * column back from the adapter's static values map, totals the chosen seats and asks for
 * confirmation. cancelTickets then posts the PNR with the chosen seat codes. Both depend on
 * bookingHistory and the adapter that populateDetails sets up, so they work only after it has run.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tg.hebrons.Model.AIE_M_CANCELTICKET;
import com.tg.hebrons.R;
import com.tg.hebrons.adapter.CancelPassengerAdapter;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.sdk.Model.busbooking.AIE_M_BOOKINGHISTORY;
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

public class CancelDetails extends Activity {

    TextView fromText;
    TextView toText;
    TextView totalToolbarText;

    TextView dateText;
    TextView timeText;
    TextView busNameText;
    TextView boardingPointText;
    TextView droppingPointText;
    TextView cancellationText;
    TextView termsText;
    TextView pnrText;
    TextView totalText;
    TextView paymentTotalText;
    TextView serviceTotalText;
    RelativeLayout cancelLayout;
    RelativeLayout termsLayout;
    RecyclerView passengerList;
    Button cancelButton;
    Button continueButton;
    private ArrayList<String> cancelTerms;
    RelativeLayout backLayout;
    /**
     * The seven lists names, ages, genders, fares, cancelCharges, seatNumbers and statuses are
     * parallel. Entry j of each describes passenger j in getPassengerDetails order, and together
     * they become the adapter's columns.
     */
    ArrayList<String> names=new ArrayList<>();
    ArrayList<String> ages=new ArrayList<>();
    ArrayList<String> genders=new ArrayList<>();
    ArrayList<String> fares=new ArrayList<>();
    ArrayList<String> cancelCharges=new ArrayList<>();
    ArrayList<String> seatNumbers=new ArrayList<>();
    /**
     * populateDetails rebuilds this as the cancellation terms with a newline after each. Being
     * static, it outlives this activity instance and is shared by every instance.
     */
    public static String termsString ="";//to display cancellation terms
    ArrayList<String>statuses=new ArrayList<>();
    TextView cancelTotalText;
    ImageView cancelArrow;
    ImageView termsArrow;
    ProgressBar progressBar;
    /**
     * Replaced by the object parsed in populateDetails; showCancelConfirmation and cancelTickets
     * read seat codes, fares, charges and the PNR from it.
     */
    AIE_M_BOOKINGHISTORY bookingHistory = new AIE_M_BOOKINGHISTORY();

    RelativeLayout summaryLayout;
    TextView seatCountText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_cancel_details);
        // findViews must run first, because setListeners and populateDetails dereference the view
        // fields it assigns and would throw NullPointerException on any still unset.
        findViews();
        setListeners();
        populateDetails();

    }

    public void findViews(){
        fromText = (TextView)findViewById(R.id.from_txt);
        toText = (TextView)findViewById(R.id.to_text);
        busNameText = (TextView) findViewById(R.id.bus_name_txt);
        totalToolbarText=(TextView)findViewById(R.id.total_toolbar_txt);
        dateText = (TextView)findViewById(R.id.date_txt);
        timeText = (TextView)findViewById(R.id.time_txt);
        termsText = (TextView)findViewById(R.id.terms_txt);
        boardingPointText = (TextView) findViewById(R.id.boarding_point_txt);
        droppingPointText = (TextView) findViewById(R.id.dropping_point_txt);
        cancellationText =(TextView) findViewById(R.id.cancellation_txt);
        cancelArrow = (ImageView) findViewById(R.id.right_arrow2);
        termsArrow =(ImageView) findViewById(R.id.right_arrow3);
        continueButton= (Button)findViewById(R.id.continue_btn);
        progressBar =(ProgressBar)findViewById(R.id.google_progress);
        cancelButton = (Button)findViewById(R.id.cancel_btn);
        passengerList = (RecyclerView)findViewById(R.id.recycler_passenger_list);
        backLayout = (RelativeLayout)findViewById(R.id.back_img_layout);
        cancelLayout = (RelativeLayout)findViewById(R.id.cancel_relative);
        termsLayout = (RelativeLayout)findViewById(R.id.terms_relative);
        pnrText = (TextView)findViewById(R.id.pnr_no);
        totalText = (TextView)findViewById(R.id.total_txt);
        serviceTotalText=(TextView)findViewById(R.id.service_total_txt);
        paymentTotalText = (TextView)findViewById(R.id.payment_total_txt);
        cancelTotalText=(TextView)findViewById(R.id.cancel_total_txt);
        seatCountText = (TextView)findViewById(R.id.no_of_seats);
        summaryLayout =(RelativeLayout)findViewById(R.id.rl_sum);


    }

    private void populateDetails() {
        Date boardingTime = null;
        Date boardingDate = null;
        Date droppingTime = null;

        Intent i = getIntent();
        Bundle b = i.getExtras();
        // Expects an extra "mybookingjson" holding a booking serialised as JSON, which Gson maps
        // onto AIE_M_BOOKINGHISTORY.
        String myBookingJson = b.getString("mybookingjson");
        Gson gson = new Gson();
        bookingHistory = gson.fromJson(myBookingJson, AIE_M_BOOKINGHISTORY.class);
        fromText.setText(bookingHistory.getFromStation());
        toText.setText(bookingHistory.getToStation());
        // The boarding date arrives as yyyy-MM-dd and is shown as dd-MMM-yyyy, with the month as a
        // short name; a date that does not parse is shown as sent.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            boardingDate=simpleDateFormat.parse(String.valueOf(bookingHistory.getBoardingDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateText.setText(boardingDate == null ? bookingHistory.getBoardingDate() : simpleDateFormat2.format(boardingDate));
        // Boarding and dropping times arrive in 24-hour HH:mm:ss and are shown as lowercased
        // h:mma, so 18:30:00 becomes 6:30pm; a time that does not parse is shown as sent.
        DateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // If the boarding time fails to parse, the exception also skips the dropping-time parse,
        // so both stay null and both are shown as the raw strings.
        try {
            boardingTime = formatter.parse(bookingHistory.getBoardingPointTime());
            droppingTime = formatter.parse(bookingHistory.getDroppingPointTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("h:mma");
        timeText.setText(boardingTime == null ? bookingHistory.getBoardingPointTime() : format.format(boardingTime).toLowerCase());
        busNameText.setText(bookingHistory.getBusType());
        pnrText.setText(bookingHistory.getPnr());
        cancelTerms = bookingHistory.getCancelTerms();
        // Reset before joining so the static string keeps no terms from an earlier booking; each
        // term is followed by "\n", so terms "A" and "B" give "A\nB\n".
        termsString = "";
        for (int i1 = 0; i1 < cancelTerms.size(); i1++) {
            termsString += cancelTerms.get(i1) + "\n";
        }
        boardingPointText.setText(bookingHistory.getBoardingPoint().getStationPointName()+" "+(boardingTime == null ? bookingHistory.getBoardingPointTime() : format.format(boardingTime).toLowerCase()));
        droppingPointText.setText(bookingHistory.getDroppingPoint().getStationPointName() + " "+(droppingTime == null ? bookingHistory.getDroppingPointTime() : format.format(droppingTime).toLowerCase()));

        double totalCancelCharges = 0.0;
        double serviceTaxTotal = 0.0;
        int total = 0;
        double paymentTotal = 0;
        double totalDiscount = 0;
        // Both branches add identical values and totals; only the statuses entry differs, "" for a
        // live seat and "cancel" for one whose ticket status is exactly "CANCELLED". Cancel
        // charges are read at the same index j as passengers, so getCancelCharges must be in
        // passenger order and at least as long.
        for(int j=0;j<bookingHistory.getPassengerDetails().size();j++) {
            if(!bookingHistory.getPassengerDetails().get(j).getTicketStatus().equals("CANCELLED")) {
                seatNumbers.add(bookingHistory.getPassengerDetails().get(j).getSeatNbr());
                names.add(bookingHistory.getPassengerDetails().get(j).getName());
                ages.add(String.valueOf(bookingHistory.getPassengerDetails().get(j).getAge()));
                genders.add(bookingHistory.getPassengerDetails().get(j).getGender());
                // intValue truncates fares to whole units for both display and total, so 499.90
                // shows and counts as 499.
                fares.add(String.valueOf(bookingHistory.getPassengerDetails().get(j).getSeatFare().intValue()));
                cancelCharges.add(String.valueOf(bookingHistory.getCancelCharges().get(j).getCancelCharge().doubleValue()));
                total += bookingHistory.getPassengerDetails().get(j).getSeatFare().intValue();
                totalCancelCharges += bookingHistory.getCancelCharges().get(j).getCancelCharge().doubleValue();
                serviceTaxTotal += bookingHistory.getCancelCharges().get(j).getServiceTaxAmount().doubleValue();
                totalDiscount += bookingHistory.getPassengerDetails().get(j).getDiscount().doubleValue();
                statuses.add("");
                }
            else
                {
            seatNumbers.add(bookingHistory.getPassengerDetails().get(j).getSeatNbr());
            names.add(bookingHistory.getPassengerDetails().get(j).getName());
            ages.add(String.valueOf(bookingHistory.getPassengerDetails().get(j).getAge()));
            genders.add(bookingHistory.getPassengerDetails().get(j).getGender());
            fares.add(String.valueOf(bookingHistory.getPassengerDetails().get(j).getSeatFare().intValue()));
            cancelCharges.add(String.valueOf(bookingHistory.getCancelCharges().get(j).getCancelCharge().doubleValue()));
            total += bookingHistory.getPassengerDetails().get(j).getSeatFare().intValue();
            totalCancelCharges += bookingHistory.getCancelCharges().get(j).getCancelCharge().doubleValue();
            serviceTaxTotal += bookingHistory.getCancelCharges().get(j).getServiceTaxAmount().doubleValue();
            totalDiscount += bookingHistory.getPassengerDetails().get(j).getDiscount().doubleValue();
            statuses.add("cancel");

        }


        }
        // rl_sum is the same view as summaryLayout, and the discount check further down sets its
        // final visibility on every path.
        RelativeLayout l = (RelativeLayout) findViewById(R.id.rl_sum);
        // The ticket status is matched by substring, so any status containing "CANCEL", such as
        // "CANCELLED", takes the else branch.
        if(!bookingHistory.getTicketStatus().contains("CANCEL")) {
            l.setVisibility(View.GONE);
        // The amount paid is the fare total plus service tax minus discount: fares 500 and 400,
        // tax 20 and 15, and discount 50 give 900 + 35 - 50 = 885.0. A result of zero or less
        // shows as "0.00", while positive results go through Double.toString and print as "885.0",
        // not with two decimals.
        paymentTotal = total + serviceTaxTotal - totalDiscount;
            if(paymentTotal<=0){
                paymentTotalText.setText("0.00");
            }else
                paymentTotalText.setText(String.valueOf(paymentTotal));
        }else {
            cancelTotalText.setText(String.valueOf(totalCancelCharges));
            paymentTotal = total + serviceTaxTotal - totalDiscount;
            if(paymentTotal<=0){
                paymentTotalText.setText("0.00");
            }else
                paymentTotalText.setText(String.valueOf(paymentTotal));
        }
        // Counts every passenger row, cancelled ones included, because seatNumbers gets an entry
        // in both loop branches.
        seatCountText.setText(String.valueOf(seatNumbers.size()));
        serviceTotalText.setText(String.valueOf(serviceTaxTotal));
        // When any discount applies the rl_sum row is shown, and otherwise hidden; in both cases
        // cancelTotalText receives the summed discount.
        if(totalDiscount>0) {
            summaryLayout.setVisibility(View.VISIBLE);
            cancelTotalText.setText(String.valueOf(totalDiscount));

        }
        else {
            summaryLayout.setVisibility(View.GONE);
            cancelTotalText.setText(String.valueOf(totalDiscount));
        }
        totalText.setText(String.valueOf(total));
        // The toolbar repeats the payment total with the same clamp to "0.00".
        if(paymentTotal <=0)
            totalToolbarText.setText("0.00");
        else
            totalToolbarText.setText(String.valueOf(paymentTotal));

      //adapter creation
        ViewMapBinder binder = new ViewMapBinder();
        // The order of viewIds fixes the column order the binder exposes, and values maps each id
        // to its parallel list. The choose_ticket column carries statuses, which
        // showCancelConfirmation later reads back as the selection.
        ArrayList<Integer> viewIds=new ArrayList<>();
        viewIds.add(R.id.passenger_no);
        viewIds.add(R.id.passenger_name);
        viewIds.add(R.id.passenger_age);
        viewIds.add(R.id.passenger_gender);
        viewIds.add(R.id.passenger_amt);
        viewIds.add(R.id.passenger_camt);
        viewIds.add(R.id.choose_ticket);
        HashMap<Integer,ArrayList<String>> values=new HashMap<>();
        values.put(R.id.passenger_no,seatNumbers);
        values.put(R.id.passenger_name,names);
        values.put(R.id.passenger_age,ages);
        values.put(R.id.passenger_gender,genders);
        values.put(R.id.passenger_amt,fares);
        values.put(R.id.passenger_camt,cancelCharges);
        values.put(R.id.choose_ticket,statuses);
        binder.setViewIds(viewIds);
        binder.setValues(values);

        // The row count is seatNumbers.size(), which equals the size of every other parallel list.
        CancelPassengerAdapter adapter = new CancelPassengerAdapter(this,binder,R.layout.cancel_details,seatNumbers.size(),new CancelDetailsNameClickListener(this));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        passengerList.setLayoutManager(mLayoutManager);
        passengerList.setAdapter(adapter);

    }



    public void setListeners(){
        // Cancellation terms and terms and conditions each respond to their text, their
        // surrounding layout and their arrow, through separate listener classes.
        backLayout.setOnClickListener(new CancelDetailsBackClickListener(this));

        cancellationText.setOnClickListener(new CancelTermsTextListener(this));
        cancelLayout.setOnClickListener(new CancelTermsLayoutListener(this));

        cancelArrow.setOnClickListener(new CancelTermsArrowListener(this));

        termsText.setOnClickListener(new TermsConditionsTextListener(this));
        termsLayout.setOnClickListener(new TermsConditionsLayoutListener(this));

        termsArrow.setOnClickListener(new TermsConditionsArrowListener(this));



        // cancelButton gets the close listener, and continueButton gets the listener for the
        // cancel action.
        cancelButton.setOnClickListener(new CancelDetailsCloseListener(this));
        continueButton.setOnClickListener(new CancelDetailsCancelClickListener(this));

    }




    final void showCancelConfirmation(){
        // Reads the choose_ticket column from the adapter's static values map, so it sees whatever
        // has been written there since populateDetails; index j still lines up with passenger j.
        ArrayList<String>checkList = CancelPassengerAdapter.values.get(R.id.choose_ticket);
        ArrayList<String>seatcodes = new ArrayList<>();
        double totalCancelCharge = 0.0;
        double discount = 0.0;
        double total = 0;
        double servicetax = 0.0;

        for (int j = 0; j < checkList.size(); j++) {
            // Boolean.parseBoolean is true only for "true" in any letter case, so the initial ""
            // and "cancel" entries count as unselected. A row counts only once its entry has
            // become "true".
            Boolean vv = Boolean.valueOf(Boolean.parseBoolean(checkList.get(j)));
            if (vv == true) {
                        seatcodes.add(bookingHistory.getPassengerDetails().get(j).getSeatCode());
                // The chosen seats are summed from the same sources as in populateDetails, with
                // fares again truncated by intValue.
                total += bookingHistory.getPassengerDetails().get(j).getSeatFare().intValue();
                totalCancelCharge += bookingHistory.getCancelCharges().get(j).getCancelCharge().doubleValue();
                servicetax += bookingHistory.getCancelCharges().get(j).getServiceTaxAmount().doubleValue();
                discount += bookingHistory.getPassengerDetails().get(j).getDiscount().doubleValue();

                    }
        }
        // With nothing selected, the busy state is undone: the progress bar is hidden, the
        // continue button re-enabled and the window made touchable again, so the user can pick
        // seats and retry.
        if(seatcodes.size()==0){
            Toast.makeText(this,"Please select atleast one ticket to cancel",Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            continueButton.setEnabled(true);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    else {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            // The refund is fares minus cancel charges minus discount plus service tax: one seat
            // of 500 with charge 100, discount 20 and tax 10 gives 500 - 100 - 20 + 10 = 390.0.
            alert.setMessage("You have selected " + seatcodes.size() + " tickets. Cancel charges of Rs." + totalCancelCharge + " are applicable. You'll get a refund of Rs." + (total - totalCancelCharge - discount + servicetax) + " Do you really want to cancel ? ");

            // Because the dialog is not cancelable, it closes only through Yes, which passes the
            // chosen seat codes on, or through No.
            alert.setCancelable(false);
            alert.setPositiveButton("Yes", new CancelDialogConfirmListener(this, seatcodes));
            alert.setNegativeButton("No", new CancelDialogDismissListener(this));

            AlertDialog alert1 = alert.create();

            alert1.show();
        }
    }



    /**
     * Shows the progress bar, then posts a cancel request built from the booking's PNR and
     * selectedCodes to the base URL joined with the confirm-cancel path.
     * CancelTicketResponseHandler is given as the handler for the reply.
     */
    public void cancelTickets(final ArrayList<String> selectedCodes){
        progressBar.setVisibility(View.VISIBLE);
        ApiUrls urls = new ApiUrls(this);
        ApiEndpoints endPoints = new ApiEndpoints();
        String urlStr = urls.getBaseUrl()+endPoints.getConfirmCancelPath();
        AIE_M_CANCELTICKET cancel = new AIE_M_CANCELTICKET();

        cancel.setPnr(bookingHistory.getPnr());
        cancel.setSeatcodes(selectedCodes);
        Gson gson = new Gson();
        JSONObject reqObj=new JSONObject();
        try{
            // The Gson output is reparsed into a JSONObject because PostRequest takes one. If
            // reparsing throws, reqObj stays the empty object created above and the request is
            // still sent. The two println calls write the body and the URL to standard output.
            reqObj = new JSONObject(gson.toJson(cancel));
            System.out.println("canceljson" + reqObj);
            System.out.println("cancelurl" + urlStr);
        }catch (JSONException jsone){jsone.printStackTrace();}


        new PostRequest(this,urlStr,reqObj,new CancelTicketResponseHandler(this));


    }






}
