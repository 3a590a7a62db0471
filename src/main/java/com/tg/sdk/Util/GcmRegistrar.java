/*
 * Registers the device for push messages in three chained steps. doInBackground obtains a
 * registration id from Google Cloud Messaging off the main thread. onPostExecute stores the id and
 * asks the backend for the device's country, and the string callback then sends the id, store id
 * and country to the backend. The JSON callback only logs the registration reply. An AsyncTask
 * runs once, so each registration needs a new GcmRegistrar.
 */
package com.tg.sdk.Util;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.config.SenderConfig;

import org.json.JSONObject;

import java.io.IOException;

/**
 * Gets a push registration id off the main thread, then the country, then registers the device.
 */
public class GcmRegistrar extends AsyncTask<Void, Void, String> implements StringCallback, RequestCallback {
    final Activity activity;
    /**
     * Set in onPostExecute and read later in the country callback. It holds null if the
     * registration call failed.
     */
    String regid;

    public GcmRegistrar(Activity activity) {
        this.activity = activity;
    }

    /**
     * The mobile number is not sent: BackendClient.registerDevice takes none.
     */
    public void registerDevice(Activity activity, String mobile) {
        execute();
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            return GoogleCloudMessaging.getInstance(activity).register(new SenderConfig().getSenderId());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String regid) {
        this.regid = regid;
        new BackendClient().fetchCountry(this, activity);
    }

    @Override
    public void onResult(Boolean success, String country) {
        new BackendClient().registerDevice(activity, regid, new ApiUrls(activity).getStoreId(), country, this);
    }

    @Override
    public void onResult(Boolean success, JSONObject response) {
        Log.d("GcmRegistrar", String.valueOf(response));
    }
}
