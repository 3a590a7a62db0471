package com.tg.sdk.Util;

import org.json.JSONObject;

class JsonSuccessListener2 implements com.android.volley.Response.Listener<JSONObject>  {
    final HttpRequestSender service;
    final JsonCallback callback;

    JsonSuccessListener2(HttpRequestSender service, JsonCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    /**
     * Logs the full response body under the sender's tag, then reports success with it.
     */
    @Override
    public void onResponse(final JSONObject response) {
        com.android.volley.VolleyLog.d(service.logTag,response.toString());
        this.callback.onResult(true, response);
    }
}
