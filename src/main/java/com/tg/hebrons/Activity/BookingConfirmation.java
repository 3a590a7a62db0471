/*
 * Shows the PNR passed in the intent and asks the server for the booking history of the stored
 * email. requestBookingStatus posts that request and hands the reply to
 * BookingConfirmationTicketsHandler, which is built with this activity. openMyBookingDetails later
 * forwards the first entry of bookings to MyBookingDetails. Pressing back leads to Homepage rather
 * than to the previous screen.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Model.busbooking.AIE_M_BOOKINGHISTORY;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.api.PostRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingConfirmation extends Activity {
    String pnr;
    ArrayList<AIE_M_BOOKINGHISTORY> bookings = new ArrayList<>();
    TextView pnrText;
    ProgressBar progressBar;
    ArrayList<AIE_M_BOOKINGHISTORY> pendingBookings = new ArrayList<>();

    private static int POLL_INTERVAL_MS = 5000;

    Handler handler;
    Runnable pollTask;
    private void requestBookingStatus()
    {
        ApiEndpoints endpoints = new ApiEndpoints();
        ApiUrls myApi = new ApiUrls(this);
        // The URL is the configured base URL plus the booking-history path. The body is {"email":
        // <stored email>}, with an empty string when no email is saved.
        String route = myApi.getBaseUrl() + endpoints.getBookingHistoryPath();
        JSONObject bookingHistoryRequest = new JSONObject();
        try {
            bookingHistoryRequest.put("email", Prefs.getString(ParamKeys.email, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new PostRequest(this, route,bookingHistoryRequest , new BookingConfirmationTicketsHandler(this));
    }



    /**
     * Needs bookings to hold at least one entry, because get(0) throws otherwise. The entry is
     * sent as Gson JSON, and the frombookingconfirmation extra marks where the details screen was
     * opened from; this activity then finishes.
     */
    public void openMyBookingDetails()
    {
        Intent details = new Intent(this, MyBookingDetails.class);

        Gson gson = new Gson();
        String mytripjson = gson.toJson(bookings.get(0));

        details.putExtra("mybookingjson", mytripjson);
        details.putExtra("frombookingconfirmation", "bookingconfirmation");
        startActivity(details);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP clears the activities that sit above an existing Homepage in the task.
        Intent intent = new Intent(this, Homepage.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // Cancels any pollTask still pending on the handler, so it cannot run after the screen has
        // gone.
        if(handler!=null) {
            handler.removeCallbacks(pollTask);
            handler = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aie_booking_confirmation_dialog1);

        progressBar = (ProgressBar) findViewById(R.id.google_progress);

        pnrText=(TextView)findViewById(R.id.pnr_no);

        try {
            pnr = getIntent().getStringExtra("pnr");

            System.out.println("pnr " + pnr);

            pnrText.setText(pnr);

            requestBookingStatus();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Handler h = new Handler();
        h.removeMessages(0);
    }

}
