package com.tg.sdk.Util;

import org.json.JSONException;
import org.json.JSONObject;

class JsonErrorListener implements com.a.a.v
{
    final HttpRequestSender sender;
    final JsonCallback callback;

    JsonErrorListener(HttpRequestSender sender, JsonCallback callback) {
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public void a(com.a.a.ab error) {
        com.a.a.ac.b(sender.logTag, "Error: " + error.getMessage());
        com.a.a.m networkResponse = error.a;

        if(networkResponse!=null){
            JSONObject errorjson = null;
            try {
                errorjson = new JSONObject();
                errorjson.put("code", networkResponse.a);
            }catch (JSONException e){
                e.printStackTrace();
            }
            callback.onResult(false,errorjson);
        }
    }

}
