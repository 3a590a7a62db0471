/*
 * Handles the gateway-redirect request. When the response's "data" object has a "gatewayUrl", the
 * whole response is passed as the string extra "paymentjson" to the payment web view. A false
 * status, a missing gatewayUrl, or a missing "data" object all show the same seat-booking error
 * toast. Every path hides the progress bar and re-enables the continue button.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tg.sdk.Util.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentGatewayResponseHandler implements RequestCallback {
    final Payment payment;

    PaymentGatewayResponseHandler(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onResult(Boolean status, final JSONObject result) {
        if (status) {
            System.out.println("jsonobject" + result);
            try {
                // getJSONObject throws when "data" is missing or not an object, which reaches the
                // catch below with the same message as a missing gatewayUrl.
                if (result.getJSONObject("data").has("gatewayUrl")) {
                    Intent intent = new Intent(payment.getApplicationContext(),
                            Payment_webview.class);
                    // The full response is passed on, not only the URL.
                    intent.putExtra("paymentjson", result.toString());
                    payment.startActivity(intent);
                    // The payment screen stays in the back stack under the web view, and its
                    // spinner and button are reset so Back returns to a usable screen.
                    payment.progressBar.setVisibility(View.GONE);
                    payment.continueButton.setEnabled(true);
                } else {
                    Toast.makeText(payment.getApplicationContext(),
                            "Error in booking seat, please try booking other seats",
                            Toast.LENGTH_LONG).show();
                    payment.progressBar.setVisibility(View.GONE);
                    payment.continueButton.setEnabled(true);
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
