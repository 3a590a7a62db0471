package com.tg.sdk.Util;

import org.json.JSONObject;

class PriorityJsonRequestB extends com.a.a.a.w {

    final  HttpRequestSender sender;
    final com.a.a.r priority;

    PriorityJsonRequestB(HttpRequestSender sender, int method, String url, JSONObject jsonRequest, com.a.a.w<JSONObject> listener, com.a.a.v errorListener, com.a.a.r priority) {
        super(method, url, jsonRequest, listener, errorListener);
        this.sender = sender;
        this.priority = priority;
    }
    @Override
    public com.a.a.r s() {
        return priority;
    }
}
