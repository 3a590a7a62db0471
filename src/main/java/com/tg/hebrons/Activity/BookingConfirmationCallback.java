/*
 * Handles the reply to a booking check for one PNR. A successful reply whose data.statusMessage is
 * exactly "Success" opens BookingConfirmation with the PNR and closes the payment web view. Every
 * other outcome, including a failed request, a reply without "data" or a JSON error, shows the
 * failure dialog on that screen.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import com.tg.sdk.Util.ObjectCallback;

class BookingConfirmationCallback implements ObjectCallback
{

    final Payment_webview paymentWebview;
    /**
     * Passed on unchanged as the "pnr" extra of the confirmation screen.
     */
    final String pnr;

    BookingConfirmationCallback(Payment_webview paymentWebview, String pnr)
    {
        this.paymentWebview = paymentWebview;
        this.pnr = pnr;
    }

    @Override
    public void onResult(Boolean status,Object response)
    {
        if (status)
        {
            // When status is true the response must be a JSONObject, because it is cast without a
            // check.
            JSONObject result = (JSONObject) response;
            System.out.println("jsonobject"+result);
            if (result.has("data"))
            {
                try
                {
                    JSONObject responseObject  = result.getJSONObject("data");
                    // If statusMessage is missing, getString throws and the catch below treats it
                    // as a failure. The match is case-sensitive, so "success" also fails.
                    if (responseObject.getString("statusMessage").equals("Success"))
                    {
                        Intent intent = new Intent(paymentWebview.getApplicationContext(), BookingConfirmation.class);
                        intent.putExtra("pnr", pnr);
                        paymentWebview.startActivity(intent);
                        // Finishing removes the payment web view from the back stack, so back from
                        // the confirmation screen does not return to it.
                        paymentWebview.finish();
                    }
                    else
                    {
                        paymentWebview.showFailureDialog();
                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    paymentWebview.showFailureDialog();
                }
            }
            else
            {
                paymentWebview.showFailureDialog();
            }
        }
        else
        {
            paymentWebview.showFailureDialog();

        }
    }
}
