/*
 * Drives the OTP screen's done button. After throttling quick repeat taps and validating the OTP
 * field, it takes one of two paths. In the first, it sends a fresh random four-digit code and
 * starts a 60-second countdown on the button. In the second, it checks the typed code and, on a
 * match, passes the customer as Gson JSON to registerCustomer. The button's text picks the path:
 * exactly "Resend" sends a code, and anything else verifies.
 */
package com.tg.hebrons.Activity;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.sdk.config.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

class OtpVerifyClickListener implements View.OnClickListener {
    final OTP otp;

    OtpVerifyClickListener(OTP otp) {
        this.otp = otp;
    }

    @Override
    public void onClick(View v) {
        // ignore taps within four seconds of the previous one
        if (SystemClock.elapsedRealtime() - otp.lastSentTime < 4000) return;
        // The time is recorded before validation, so even a tap that fails validation starts a new
        // four-second window.
        otp.lastSentTime = SystemClock.elapsedRealtime();
        boolean result = otp.otpHelper.validateField(R.id.editxt_otp, otp);
        if (result) {
            // "Resend" sends a new code, otherwise the entered code is checked
            if (otp.doneButton.getText().equals("Resend")) {

                ApiUrls apiUrl = new ApiUrls(otp);
                ApiEndpoints apiEnd = new ApiEndpoints();
                String apiUrlPath = apiUrl.getBaseUrl()
                        + apiEnd.getSendOtpPath();
                // Both bounds are passed to randomInt, and the result is both embedded in the
                // message text and handed to sendOtp.
                int randomPin = otp.otpHelper.randomInt(1000,
                        9999);
                JSONObject postData = new JSONObject();
                try {
                    postData.put("mobile", otp.customer.getMobile());
                    postData.put("content", "Verification code received " + randomPin);
                } catch (JSONException e) {
                    // A JSONException is only logged, and sendOtp still runs with whatever fields
                    // were added.
                    e.printStackTrace();
                }

                otp.otpHelper.sendOtp(otp.customer.getMobile(), apiUrlPath, postData,
                        otp, randomPin);
                // 60 * 1000L gives a 60-second countdown ticking every 1000 ms on the done button,
                // with "Resend" passed as its last text.
                otp.otpHelper.startCountDown(R.id.btn_done, otp, 60 * 1000L,
                        1000, "Enter OTP within ", " Seconds", "Resend");

            } else {

                // The typed text is compared by otpHelper's isOtpMatch.
                boolean isValid = otp.otpHelper.isOtpMatch(otp.otpEditText.getText()
                        .toString());
                if (isValid) {

                    Gson gson = new Gson();
                    String customerJson = gson.toJson(otp.customer);

                    // Registration is the only step after a matching code; a mismatch leaves
                    // everything as it was.
                    otp.registerCustomer(otp, customerJson);
                } else {
                    Toast.makeText(otp, "Please enter a valid otp",
                            Toast.LENGTH_SHORT).show();
                }
            }

        }

    }
}
