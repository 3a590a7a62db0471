/*
 * Receives a backend reply for AIE_U_INSTAMOJO and only writes the status and the JSON reply to
 * the debug log.
 */
package com.tg.sdk.Util;

import android.util.Log;

import org.json.JSONObject;

class PaymentResponseHandler implements RequestCallback {
    final AIE_U_INSTAMOJO instamojo;

    PaymentResponseHandler(AIE_U_INSTAMOJO instamojo) {
        this.instamojo = instamojo;
    }

    @Override
    public void onResult(Boolean status, JSONObject jsonObject) {
        Log.d("AIE_U_INSTAMOJO", "result: " + status + "," + jsonObject);
    }
}
