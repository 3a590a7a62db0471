/*
 * Finishes the re-login step of GetRequest. Once the login reply arrives, a token found in it
 * becomes the shared access token, and the original GET runs again through loadData. Every failure
 * path ends with request.listener receiving (false, null): an unsuccessful reply, a reply without
 * a token, or malformed JSON. A toast is shown only for the unsuccessful reply and for the JSON
 * error.
 */
package com.tg.sdk.api;

import android.app.Activity;
import android.widget.Toast;

import com.tg.sdk.Util.RequestCallback;
import com.tg.sdk.config.PrefKeys;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the login reply started by GetRequest.requestToken, then repeats the GET or reports
 * failure.
 */
class GetLoginCallback implements RequestCallback {
    final GetRequest request;
    final Activity activity;

    GetLoginCallback(GetRequest request, Activity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean success, JSONObject result) {
        // A reply flagged as successful but with a null body is handled as a failed login.
        if (success && result != null) {
            try {
                // The token is read from "token", or else from "data". It is stored in the shared
                // PrefKeys.accessToken, so every later request uses it, and loadData then repeats
                // the GET with it.
                if (result.has("token")) {
                    PrefKeys.accessToken = result.getString("token");

                    request.loadData();

                } else if (result.has("data")) {
                    PrefKeys.accessToken = result.getString("data");

                    request.loadData();
                } else {
                    // A reply with neither key reports failure without a toast, and the GET is not
                    // repeated.
                    request.listener.onResult(false, null);
                }
            } catch (JSONException e) {
                Toast.makeText(
                        activity,
                        "Error Occured [Server's JSON response might be invalid]!",
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
                request.listener.onResult(false, null);
            }
        } else {
            // A failed login goes to the original listener as (false, null).
            Toast.makeText(activity, "Login not successful", Toast.LENGTH_LONG).show();
            request.listener.onResult(false, null);
        }
    }
}
