/*
 * Posts the payment form to the gateway inside a web view and provides the booking check and the
 * failure dialog. onCreate reads gatewayUrl, returnUrl and the gatewayFormParam object from the
 * "paymentjson" extra, encodes the form body and loads the saved pnr from Prefs. It then adds a
 * PostWebView and posts the body to the gateway. JavaScript is turned on and caching is off, and
 * PaymentWebViewClient handles the page events.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.api.GetRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Payment_webview extends Activity{

	/**
	 * Each stays empty until onCreate fills it. A JSON or encoding error stops parsing and leaves
	 * every field as it was at that point.
	 */
	String savedPnr = "",  gatewayUrl = "", returnUrl = "", formParams = "";
	JSONObject paymentJson;

	final void showFailureDialog(){
		// Can't be cancelled, so the user must press ok, which goes to ConfirmExitListener.
		new AlertDialog.Builder(this)
				.setTitle("Booking Failed")
				.setMessage("Payment unsuccessful, Please retry")
				.setCancelable(false)
				.setPositiveButton("ok", new ConfirmExitListener(Payment_webview.this))
				.create()
				.show();
	}

	final void verifyBooking(String pnr){
		ApiUrls apiUrls = new ApiUrls(this);
		ApiEndpoints apiEndpoints = new ApiEndpoints();
		String cancelUrl = apiUrls.getBaseUrl() + apiEndpoints.getPnrCancelPath();
		// Every occurrence of "pnr" in the cancel path is replaced with the booking's pnr. The
		// callback then checks the booking. A confirm page without the pnr checks the booking
		// saved when the seats were blocked.
		if (pnr == null) pnr = savedPnr;
		cancelUrl = cancelUrl.replaceAll("pnr", pnr);
		// BookingConfirmationCallback gets the same pnr that went into the URL.
		new GetRequest(this, cancelUrl, new BookingConfirmationCallback(Payment_webview.this, pnr));
	}

	@Override
	public void onBackPressed() {
		// Back doesn't leave at once: Yes goes to ConfirmHomeListener and No goes to
		// DismissDialogListener.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure, You want to cancel the ticket");
		builder.setPositiveButton("Yes", new ConfirmHomeListener(this));
		builder.setNegativeButton("No", new DismissDialogListener(this));

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aie_payment_webview);

		try {
			paymentJson = new JSONObject(getIntent().getExtras().getString("paymentjson", ""));
            returnUrl = paymentJson.getJSONObject("data").getString("returnUrl");
            gatewayUrl = paymentJson.getJSONObject("data").getString("gatewayUrl");

            Iterator<?> keys = paymentJson.getJSONObject("data").getJSONObject("gatewayFormParam").keys();
            // Builds key=value pairs joined by "&" in iterator order, each key and value
            // URL-encoded. {a:1, b:"x y"} gives "a=1&b=x+y".
            while( keys.hasNext() ){
                String key = (String)keys.next();
                if (formParams.equals(""))
				    formParams = URLEncoder.encode(key, "UTF-8") + "=" +  URLEncoder.encode(String.valueOf(paymentJson.getJSONObject("data").getJSONObject("gatewayFormParam").get(key)), "UTF-8");
                else
                    formParams = formParams + "&" + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(String.valueOf(paymentJson.getJSONObject("data").getJSONObject("gatewayFormParam").get(key)), "UTF-8");
            }
		} catch (JSONException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Kept for verifyBooking, which uses it when it is given a null pnr.
		savedPnr = Prefs.getString(ParamKeys.pnr, "");

		PostWebView webview=new PostWebView(this, Payment_webview.this);
		LinearLayout l1 = (LinearLayout) 	findViewById(R.id.linearLayout);
		l1.addView(webview);
		// JavaScript is enabled before postUrl; the cache mode and the web view client are set
		// after the post has started.
		webview.getSettings().setJavaScriptEnabled(true);
		// Sends the URL-encoded string as bytes in a form POST to gatewayUrl.
		webview.postUrl(gatewayUrl, formParams.getBytes());
		webview.canGoBack();
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.setWebViewClient(new PaymentWebViewClient(this));
	}
	
}
