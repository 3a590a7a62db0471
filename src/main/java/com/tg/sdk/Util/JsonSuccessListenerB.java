package com.tg.sdk.Util;

import org.json.JSONObject;

class JsonSuccessListenerB implements com.a.a.w<JSONObject>{

    final HttpRequestSender sender;
    final JsonCallback callback;

    JsonSuccessListenerB(HttpRequestSender sender,JsonCallback callback){
        this.sender = sender;
        this.callback = callback;
    }
    @Override
    public void a(JSONObject response) {
        com.a.a.ac.b(sender.logTag,response.toString());
        callback.onResult(true,response);
    }
}
