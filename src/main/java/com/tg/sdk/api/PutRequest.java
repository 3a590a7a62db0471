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
 * The JSON PUT starts as soon as the object is built. putForm keeps its map in params, and
 * PutLoginCallback reads it to choose between putJson and putForm.
 */
public class PutRequest {

	String url;
	Activity activity;
	ArrayList<Object> items = new ArrayList<>();
	RequestCallback listener;
	Map<String, String> params;
	JSONObject json;

	public PutRequest(Activity activity, String url, JSONObject json,
                      RequestCallback listener) {
		this.listener = listener;
		this.activity = activity;
		this.url = url;
		this.json = json;
		putJson(json);
	}

	// Logs in again; the callback stores the new token and repeats the request
	final void requestToken(Activity activity) {
		BackendClient backendClient = new BackendClient();
		backendClient.login(new PutLoginCallback(this, activity), activity);
	}

	/**
	 * Unlike postForm, the token goes only into the URL, not into params. No query suffix is
	 * added. The log uses the POST tag.
	 */
	public void putForm(Map<String, String> params) {
		this.params = params;
		String url = this.url + "?access_token="
				+ PrefKeys.accessToken;
		Log.d("AIE_D_POST_API", this.url);

		HttpRequestSender httpRequestSender = new HttpRequestSender();
		httpRequestSender.putForm(url, params, new PutFormCallback(this),
				Request.Priority.HIGH);
	}

	public void putJson(final JSONObject json) {
		// Example: "/seat" gives "/seat?access_token=" plus the token, with no further parameters.
		String url = this.url + "?access_token="
				+ PrefKeys.accessToken;
		Log.d("AIE_D_POST_API", this.url);

		HttpRequestSender httpRequestSender = new HttpRequestSender();
		httpRequestSender.putJson(url, json, new PutJsonCallback(this),
				Request.Priority.HIGH);
	}
}
