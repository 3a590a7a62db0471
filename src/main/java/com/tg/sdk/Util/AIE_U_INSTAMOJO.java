/*
 * Starts an online payment for a cart. onCreate shows the payment web view with JavaScript enabled
 * and then posts a payment request for this store, and PaymentResponseHandler receives the reply
 * together with this activity. Pressing Back asks for confirmation first: Yes goes to
 * DismissAndFinishListener and No goes to NoOpDialogListener.
 */
package com.tg.sdk.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;

import com.tg.hebrons.R;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.api.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class AIE_U_INSTAMOJO extends Activity {

    String paymentUrl ="";
    String callbackUrl ="";
    WebView webView;



    /**
     * The launching intent must carry extras, because getExtras() is dereferenced for every field.
     * A missing cart_amount gives 0.0 from getDouble, while a missing phone, buyer_name or email
     * gives null, and org.json then leaves that key out of the body.
     */
    private void startPayment(){
        ApiUrls apiUrls = new ApiUrls(this);
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("store_id",apiUrls.getStoreId());
            parameters.put("purpose", "onlineordering");
            parameters.put("amount", this.getIntent().getExtras().getDouble("cart_amount"));
            parameters.put("phone", this.getIntent().getExtras().get("phone"));
            parameters.put("buyer_name", this.getIntent().getExtras().get("buyer_name"));
            parameters.put("email", this.getIntent().getExtras().get("email"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The store id appears both in this path and in the request body.
        paymentUrl = apiUrls.getBaseUrl()+"/api/v1/store/"+apiUrls.getStoreId()+"/paymentrequest/instamojo";
       new PostRequest(
                                                this, paymentUrl, parameters,
                                                new PaymentResponseHandler(AIE_U_INSTAMOJO.this));

            }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure, You want to cancel the order");
        alertDialogBuilder.setPositiveButton("Yes",
                new DismissAndFinishListener(this));

        alertDialogBuilder.setNegativeButton("No", new NoOpDialogListener(this));

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aie_payment_webview);
        webView = (WebView) findViewById(R.id.pay_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // This is called after the layout is set, so webView already exists when the request goes
        // out.
        startPayment();
    }




}
