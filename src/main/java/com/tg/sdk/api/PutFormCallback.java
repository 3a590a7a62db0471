/*
 * Decides what the reply to a form PUT from PutRequest.putForm means. A successful reply with
 * "code" 401, or a failed call with no body, starts requestToken and a re-login. A failure with a
 * body reaches the listener as (false, null), and other successful replies reach it unchanged. Its
 * log lines share the tag of the POST handlers.
 */
package com.tg.sdk.api;

import android.util.Log;
import android.widget.Toast;

import com.tg.sdk.Util.JsonCallback;

import org.json.JSONObject;

class PutFormCallback implements JsonCallback {
    final PutRequest request;

    PutFormCallback(PutRequest request) {
        this.request = request;
    }

    @Override
    public void onResult(boolean success, JSONObject result) {
        if (success) {
            Log.d("AIE_D_POST_API", String.valueOf(success));
            try {
                Log.d("AIE_D_POST_API", String.valueOf(result));

                if (result.has("code")) {
                    if (result.getInt("code") == 401) {
                        request.requestToken(request.activity);
                    } else {
                        request.listener.onResult(success, result);
                    }
                } else {
                    request.listener.onResult(success, result);
                }
            } catch (Exception ex) {
                // Also reached when success is true but result is null, since result.has throws,
                // or when "code" cannot be read as an int.
                Toast.makeText(
                        request.activity,
                        "Error Occured [Server's JSON response might be invalid]!",
                        Toast.LENGTH_LONG).show();
                ex.printStackTrace();
                request.listener.onResult(false, null);
            }

        } else {
            if (result == null) {
                request.requestToken(request.activity);
            } else {
                request.listener.onResult(false, null);
            }
        }
    }
}
