package com.tg.sdk.Util;

import org.json.JSONObject;

class JsonSuccessListener implements com.a.a.w<JSONObject> {
    final HttpRequestSender sender;
    final JsonCallback callback;

    JsonSuccessListener(HttpRequestSender sender, JsonCallback callback) {
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject response)
    {
        com.a.a.ac.b(sender.logTag, response.toString());
        callback.onResult(true, response);
    }
}
