/*
 * Handles the cancel-ticket response on CancelDetails. If the call succeeded and has "data", a
 * statusCode of "200" shows a success toast and any other code shows the server's statusMessage.
 * Both branches set RESULT_OK, finish the screen and undo the touch lock.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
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
        // The spinner is hidden before any check, so it disappears even when neither branch below
        // runs.
        this.details.progressBar.setVisibility(View.GONE);
        // A failed call, or one without "data", does nothing beyond hiding the spinner.
        if (jsonStatus.booleanValue() && jsonResponse.has("data")) {
            try {
                if (jsonResponse.getJSONObject("data").getString("statusCode").equals("200")) {
                    Toast.makeText(this.details, "Ticket cancelled successfully", Toast.LENGTH_SHORT).show();
                    this.details.setResult(Activity.RESULT_OK);
                    this.details.finish();
                    this.details.progressBar.setVisibility(View.GONE);
                    this.details.continueButton.setEnabled(true);
                    this.details.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    Toast.makeText(this.details, jsonResponse.getJSONObject("data").getString("statusMessage"), Toast.LENGTH_SHORT).show();
                    this.details.setResult(Activity.RESULT_OK);
                    this.details.finish();
                    this.details.progressBar.setVisibility(View.GONE);
                    this.details.continueButton.setEnabled(true);
                    this.details.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
