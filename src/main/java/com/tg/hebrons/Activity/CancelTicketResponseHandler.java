package com.tg.hebrons.Activity;

import android.widget.Toast;

import com.tg.sdk.Util.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class CancelTicketResponseHandler implements RequestCallback {
    final CancelDetails details;

    CancelTicketResponseHandler(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onResult(Boolean jsonStatus, JSONObject jsonResponse) {
        this.details.progressBar.setVisibility(8);
        if (jsonStatus.booleanValue() && jsonResponse.has("data")) {
            try {
                // The status code is compared as the string "200", not as a number.
                if (jsonResponse.getJSONObject("data").getString("statusCode").equals("200")) {
                    Toast.makeText(this.details, "Ticket cancelled successfully", 0).show();
                    this.details.setResult(-1);
                    this.details.finish();
                    this.details.progressBar.setVisibility(8);
                    this.details.continueButton.setEnabled(true);
                    // Flag 16 is FLAG_NOT_TOUCHABLE, set when the cancel button was tapped.
                    this.details.getWindow().clearFlags(16);
                } else {
                    // Any other status shows the server's statusMessage.
                    Toast.makeText(this.details, jsonResponse.getJSONObject("data").getString("statusMessage"), 0).show();
                    this.details.setResult(-1);
                    this.details.finish();
                    this.details.progressBar.setVisibility(8);
                    this.details.continueButton.setEnabled(true);
                    this.details.getWindow().clearFlags(16);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
