/*
 * Handles the seat-blocking response at payment. A "pnr" in the "data" object is saved to
 * preferences and passed to requestGatewayRedirect, and the spinner keeps running. The status
 * message "Seat Already Blocked" is shown word for word. Any other failure, including a false
 * status or a malformed "data" object, shows a generic error. Each failure hides the progress bar
 * and re-enables the continue button.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Util.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentSeatBookingResponseHandler implements RequestCallback {
    final Payment payment;

    PaymentSeatBookingResponseHandler(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onResult(Boolean status, JSONObject result) {
        if (status) {
            try {
                // getJSONObject throws if "data" is missing or not an object, which ends in the
                // catch with the generic error.
                if (result.getJSONObject("data").has("pnr")) {
                    // The pnr is stored before the redirect call, so it is kept even if that
                    // request fails.
                    Prefs.putString(ParamKeys.pnr,
                            result.getJSONObject("data").getString("pnr"));
                    // The spinner and the disabled button are not reset on this path.
                    payment.requestGatewayRedirect(result.getJSONObject("data").getString("pnr"));
                } else {
                    if (result.getJSONObject("data").has("statusMessage")) {
                        // This is an exact string match: only this message is shown word for word,
                        // and any other statusMessage gets the generic text.
                        if (result.getJSONObject("data").getString("statusMessage").equals("Seat Already Blocked")) {
                            Toast.makeText(
                                    payment.getApplicationContext(),
                                    result.getJSONObject("data").getString("statusMessage"),
                                    Toast.LENGTH_LONG).show();
                            payment.progressBar.setVisibility(View.GONE);
                            payment.continueButton.setEnabled(true);
                        } else {
                            Toast.makeText(
                                    payment.getApplicationContext(),
                                    "Error in booking seat, please try booking other seats",
                                    Toast.LENGTH_LONG).show();
                            payment.progressBar.setVisibility(View.GONE);
                            payment.continueButton.setEnabled(true);
                        }

                    } else {
                        Toast.makeText(
                                payment.getApplicationContext(),
                                "Error in booking seat, please try booking other seats",
                                Toast.LENGTH_LONG).show();
                        payment.progressBar.setVisibility(View.GONE);
                        payment.continueButton.setEnabled(true);
                    }

                }

            } catch (JSONException e) {
                Toast.makeText(payment.getApplicationContext(),
                        "Error in booking seat, please try booking other seats",
                        Toast.LENGTH_LONG).show();
                payment.progressBar.setVisibility(View.GONE);
                payment.continueButton.setEnabled(true);
                e.printStackTrace();
            }
        } else {
            Toast.makeText(payment.getApplicationContext(),
                    "Error in booking seat, please try booking other seats",
                    Toast.LENGTH_LONG).show();
            payment.progressBar.setVisibility(View.GONE);
            payment.continueButton.setEnabled(true);
        }

    }
}
