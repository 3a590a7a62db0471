package com.tg.sdk.Util;

class JsonErrorListenerB implements com.a.a.v {

    final HttpRequestSender sender;
    final JsonCallback callback;

    JsonErrorListenerB(HttpRequestSender sender, JsonCallback callback){
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public void a(com.a.a.ab error) {
        com.a.a.ac.b(sender.logTag,"Error: "+error.getMessage());
        callback.onResult(false,null);
    }
}
