/*
 * Decides what the reply to a JSON PUT from PutRequest means. Only a body whose "code" is 401, in
 * a successful or a failed call, starts requestToken. A failed call with no body reaches the
 * listener as (false, null) without a retry, other failure bodies are passed through as they are,
 * and log lines use the POST tag.
 */
package com.tg.sdk.api;

import android.util.Log;
import android.widget.Toast;

import com.tg.sdk.Util.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class PutJsonCallback implements JsonCallback {
    final PutRequest request;

    PutJsonCallback(PutRequest request) {
        this.request = request;
    }

    @Override
    public void onResult(boolean success, JSONObject result) {
        if (success) {
            Log.d("AIE_D_POST_API", String.valueOf(success));
            try {
                Log.d("AIE_D_POST_API", String.valueOf(result));

                if (result.has("code")) {
                    if (result.has("code")) {
                        // On a successful reply with code 401, the login starts and the listener
                        // hears only the reply to the repeated PUT.
                        if (result.getInt("code") == 401) {
                            request.requestToken(request.activity);
                        } else {
                            request.listener.onResult(success, result);
                        }
                    } else {
                        request.listener.onResult(success, result);
                    }
                } else {
                    request.listener.onResult(success, result);
                }

            } catch (Exception ex) {
                Toast.makeText(
                        request.activity,
                        "Error Occured [Server's JSON response might be invalid]!",
                        Toast.LENGTH_LONG).show();
                ex.printStackTrace();
                // The listener gets the raw result here, which may be null or a body whose "code"
                // is not an int.
                request.listener.onResult(false, result);
            }

        } else {
            // For example, a failed call returning {"code":500} reaches the listener as (false,
            // that body), while {"code":401} starts a login instead.
            if (result == null || !result.has("code")) {
                request.listener.onResult(false, result);
            } else {
                try {
                    if (result.getInt("code") == 401) {
                        request.requestToken(request.activity);
                    } else {
                        request.listener.onResult(false, result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
