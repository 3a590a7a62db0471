/*
 * Request callback for the OTP POST that only logs the status and JSON response under the
 * "AIE_A_OTP" tag; it passes nothing back to OtpHelper.
 */
package com.tg.sdk.Activity;

import android.util.Log;

import com.tg.sdk.Util.RequestCallback;

import org.json.JSONObject;

class OtpResultLogger implements RequestCallback {
    final OtpHelper otpHelper;

    OtpResultLogger(OtpHelper otpHelper) {
        this.otpHelper = otpHelper;

    }

    @Override
    public void onResult(Boolean status, JSONObject jsonObject) {
        Log.d("AIE_A_OTP", "result: " + status + "," + jsonObject);
    }
}
