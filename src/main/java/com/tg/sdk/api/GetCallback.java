/*
 * Decides what a GET reply means for the caller of GetRequest. A successful reply whose "code"
 * field is 401, or a failed call with no body, starts a fresh login through requestToken instead
 * of reaching the listener. Any other successful reply goes to the listener unchanged, and a
 * failed call that did bring a body reaches it as (false, null), with the body dropped.
 */
package com.tg.sdk.api;

import android.util.Log;
import android.widget.Toast;

import com.tg.sdk.Util.JsonCallback;

import org.json.JSONObject;

class GetCallback implements JsonCallback {
    /**
     * Supplies the activity used for toasts and re-login, and the listener that gets the final
     * outcome.
     */
    final GetRequest request;

    GetCallback(GetRequest request) {
        this.request = request;
    }

    @Override
    public void onResult(boolean success, JSONObject result) {
        if (success) {
            Log.d("AIE_D_GET_API", String.valueOf(success));
            try {
                Log.d("AIE_D_GET_API", String.valueOf(result));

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
                // This also runs when success is true but result is null, because result.has throws.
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
