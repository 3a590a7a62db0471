/*
 * Receives the outcome of the login started by PutRequest.requestToken. On success it stores the
 * new token and sends the same PUT again. A failed login, a reply with neither "token" nor "data",
 * or an unreadable one ends with the listener hearing (false, null).
 */
package com.tg.sdk.api;

import android.app.Activity;
import android.widget.Toast;

import com.tg.sdk.Util.RequestCallback;
import com.tg.sdk.config.PrefKeys;

import org.json.JSONException;
import org.json.JSONObject;

class PutLoginCallback implements RequestCallback {
    final PutRequest request;
    /**
     * The activity passed to requestToken, used only for the error toast.
     */
    final Activity activity;

    PutLoginCallback(PutRequest request, Activity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean success, JSONObject result) {

        // The Boolean success is unboxed here, so a null value throws before result is checked.
        if (success && result != null) {
            try {

                // The token is read from "token", or else from "data", and stored in the shared
                // PrefKeys.accessToken that every request reads.
                if (result.has("token")) {

                    PrefKeys.accessToken = result
                            .getString("token");

                    // params is set only by putForm, so a null map means the PUT to repeat is the
                    // JSON one the constructor sent.
                    if (request.params == null) {
                        request.putJson(request.json);
                    } else {
                        request.putForm(request.params);
                    }

                } else if (result.has("data")) {
                    PrefKeys.accessToken = result.getString("data");

                    if (request.params == null) {
                        request.putJson(request.json);
                    } else {
                        request.putForm(request.params);
                    }

                } else {
                    // The old token stays in place and nothing is resent.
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
            // Unlike GetLoginCallback, a failed login shows no toast.
            request.listener.onResult(false, null);
        }
    }
}
