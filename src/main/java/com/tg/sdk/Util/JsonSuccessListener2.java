package com.tg.sdk.Util;

import org.json.JSONObject;

class JsonSuccessListener2 implements com.a.a.w<JSONObject>  {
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
    public void a(final JSONObject response) {
        com.a.a.ac.b(service.logTag,response.toString());
        this.callback.onResult(true, response);
    }
}
