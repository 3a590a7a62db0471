/*
 * Loads the available payment methods from a "data" array in the response and appends each to
 * payment.paymentMethods. If any exist, it fills the summary, replaces the locally stored methods
 * with this list, then sets up listeners and tabs. An empty list or a false status shows a support
 * toast instead. The progress bar is hidden and the button re-enabled at the start, so the later
 * repeats change nothing.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tg.sdk.Model.AIE_M_PAYMENTMETHOD;
import com.tg.sdk.Util.ObjectCallback;
import com.tg.sdk.database.PaymentMethodRepository;

import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PaymentMethodsResponseHandler implements ObjectCallback {
    final Payment payment;

    PaymentMethodsResponseHandler(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onResult(Boolean status, Object object) {
        payment.progressBar.setVisibility(View.GONE);
        payment.continueButton.setEnabled(true);
        if (status) {

            JSONArray paymentMethodJson;

            // The cast assumes the callback delivers a JSONObject; any other object throws
            // ClassCastException.
            JSONObject result = (JSONObject) object;
            try {
                paymentMethodJson = result.getJSONArray("data");
                for (int j = 0; j < paymentMethodJson.length(); j++) {
                    AIE_M_PAYMENTMETHOD paymentMethod = new AIE_M_PAYMENTMETHOD();
                    // Gson's result replaces the instance created on the line above.
                    paymentMethod = new Gson().fromJson(paymentMethodJson.getJSONObject(j).toString(), AIE_M_PAYMENTMETHOD.class);
                    payment.paymentMethods.add(paymentMethod);
                }
                // paymentMethods is appended to and never cleared here, so its size also counts
                // entries from any earlier response.
                if (payment.paymentMethods.size() > 0) {
                    payment.populateSummary();

                    PaymentMethodRepository pmRepo = new PaymentMethodRepository();
                    // Deleting before inserting makes the stored table match the in-memory list.
                    pmRepo.deleteAllPaymentMethods(payment);
                    pmRepo.insertPaymentMethods(payment.paymentMethods,
                            payment);
                    // Listeners and tabs are set up only once methods exist, after the summary and
                    // storage steps.
                    payment.bindListeners();
                    payment.setupTabs();
                } else {
                    Toast.makeText(
                            payment.getApplicationContext(),
                            "Technical error, please retry or contact customer support",
                            Toast.LENGTH_LONG).show();
                    payment.progressBar.setVisibility(View.GONE);
                    payment.continueButton.setEnabled(true);
                }
            } catch (JSONException e) {
                // JSON and database errors are only logged: no toast is shown, and the button was
                // already re-enabled at the start.
                e.printStackTrace();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(
                    payment.getApplicationContext(),
                    "Technical error, please retry or contact customer support",
                    Toast.LENGTH_LONG).show();
            payment.progressBar.setVisibility(View.GONE);
            payment.continueButton.setEnabled(true);
        }
    }
}
