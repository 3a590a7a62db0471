package com.tg.sdk.Util;

class JsonErrorListenerB implements com.android.volley.Response.ErrorListener {

    final HttpRequestSender sender;
    final JsonCallback callback;

    JsonErrorListenerB(HttpRequestSender sender, JsonCallback callback){
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(sender.logTag,"Error: "+error.getMessage());
        callback.onResult(false,null);
    }
}
