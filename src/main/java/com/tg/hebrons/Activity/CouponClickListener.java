/*
 * Sends the typed coupon code for checking when apply is clicked. The code and the customer's
 * mobile number go into the URL path, and the route, schedule and travel date from blockTicket go
 * into the body. The progress bar is shown before the request, and CouponResponseCallback hides
 * it.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.api.PostRequest;

class CouponClickListener implements View.OnClickListener {

    final Payment payment;

    CouponClickListener(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        String couponvalue = payment.couponEditText.getText().toString();
        String mobileNumber = payment.blockTicket.getMobileNumber();
        JSONObject body = new JSONObject();

        try
        {
            body.put("fromStationCode", payment.blockTicket.getFromStation());
            body.put("scheduleCode", payment.blockTicket.getScheduleCode());
            body.put("travelDate", payment.blockTicket.getTravelDate());
            body.put("toStationCode", payment.blockTicket.getToStation());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiUrls apiUrls = new ApiUrls(payment);
        // The code is inserted exactly as typed, so an empty field gives a path with "//" between
        // "app" and the mobile number.
        String url = apiUrls.getBaseUrl() + "/api/app/"+ couponvalue + "/" + mobileNumber + "/"+ "get.json";
        payment.progressBar.setVisibility(View.VISIBLE);
        new PostRequest(payment, url, body, new CouponResponseCallback(this));
    }
}
