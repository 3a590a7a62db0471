package com.tg.sdk.api;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Request;
import com.tg.sdk.Util.BackendClient;
import com.tg.sdk.Util.HttpRequestSender;
import com.tg.sdk.Util.RequestCallback;
import com.tg.sdk.config.PrefKeys;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * The JSON POST starts as soon as the object is built. params decides what a re-login repeats:
 * null repeats postJson, anything else repeats postForm.
 */
public class PostRequest {

	String url;
	Activity activity;
	ArrayList<Object> items = new ArrayList<>();
	RequestCallback listener;
	String query = "";
	Map<String, String> params;
	JSONObject json;

	public PostRequest(Activity activity, String url, JSONObject json,
                       RequestCallback listener) {
		this.listener = listener;
		this.activity = activity;
		this.url = url;
		this.json = json;
		postJson(json);
	}

	// Logs in again; the callback stores the new token and repeats the request
	final void requestToken(Activity activity) {
		BackendClient backendClient = new BackendClient();
		backendClient.login(new PostLoginCallback(this, activity), activity);
	}

	/**
	 * This puts the token into the caller's map as well as into the URL. It keeps the map in
	 * this.params, so a re-login by PostLoginCallback repeats the form.
	 */
	public void postForm(final Map<String, String> params) {
		this.params = params;
		params.put("access_token", PrefKeys.accessToken);
		String url = this.url + "?access_token="
				+ PrefKeys.accessToken + query;
		Log.d("AIE_D_POST_API", this.url + query);

		HttpRequestSender httpRequestSender = new HttpRequestSender();
		httpRequestSender.postForm(url, params, new PostFormCallback(this),
				Request.Priority.HIGH);
	}

	

	public void postJson(final JSONObject json) {
		// Example: "/book" with query "" gives "/book?access_token=" plus the token. Extra
		// parameters in query must begin with "&".
		String url = this.url + "?access_token="
				+ PrefKeys.accessToken + query;
		Log.d("AIE_D_POST_API", this.url + query);

		HttpRequestSender httpRequestSender = new HttpRequestSender();
		httpRequestSender.postJson(url, json, new PostJsonCallback(this),
				Request.Priority.HIGH);
	}
}
