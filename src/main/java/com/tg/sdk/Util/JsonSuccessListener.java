/*
 * Logs each parsed JSON reply under the sender's tag, then passes it to the JsonCallback with
 * success set to true.
 */
package com.tg.sdk.Util;

import org.json.JSONObject;

class JsonSuccessListener implements com.android.volley.Response.Listener<JSONObject> {
    final HttpRequestSender sender;
    final JsonCallback callback;

    JsonSuccessListener(HttpRequestSender sender, JsonCallback callback) {
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        com.android.volley.VolleyLog.d(sender.logTag, response.toString());
        callback.onResult(true, response);
    }
}
