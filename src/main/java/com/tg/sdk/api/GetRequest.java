/*
 * Builds a GET and sends it at once from the constructor, handing the reply to GetCallback, which
 * may call requestToken to log in again. The shared PrefKeys.accessToken goes both into an
 * access_token header and into the query string.
 */
package com.tg.sdk.api;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Request;
import com.tg.sdk.Util.BackendClient;
import com.tg.sdk.Util.HttpRequestSender;
import com.tg.sdk.Util.ObjectCallback;
import com.tg.sdk.config.PrefKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetRequest {

	String url;
	Activity activity;
	ArrayList<Object> items = new ArrayList<Object>();
	ObjectCallback listener;
	/**
	 * Appended right after the token value, so with query "&page=2" the URL becomes
	 * url?access_token=TOKEN&page=2.
	 */
	String query = "";

	public GetRequest(Activity activity, String url,
			ObjectCallback listener) {
		this.listener = listener;
		this.activity = activity;
		this.url = url;

		loadData();
	}

	// Logs in again; the callback stores the new token and repeats the request
	final void requestToken(final Activity activity) {
		BackendClient backendClient = new BackendClient();

		backendClient.login(new GetLoginCallback(this, activity), activity);
	}


	public void loadData() {

		Map<String, String> headers = new HashMap<String, String>();
		headers.put("access_token", PrefKeys.accessToken);

		// The token is read at each call, so a resend after re-login uses the newly stored value;
		// the log line below leaves the token out.
		String url = this.url + "?access_token="
				+ PrefKeys.accessToken + query;

		Log.d("AIE_D_GET_API", this.url + query);

		HttpRequestSender httpRequestSender = new HttpRequestSender();
		httpRequestSender.get(url, headers, new GetCallback(this),
				Request.Priority.HIGH);
	}
}
