package com.tg.sdk.Util;

import org.json.JSONObject;

class ApiRequest extends com.a.a.a.w {
    final HttpRequestSender service;
    final  com.a.a.r networkResponse;

    /**
     * Keeps the sender plus a caller-supplied value that s() hands back for this request.
     */
    ApiRequest(HttpRequestSender service, int Method, String url, JSONObject jsonRequest, com.a.a.w<JSONObject> listener, com.a.a.v errorListener, com.a.a.r networkResponse) {
        super(Method, url, jsonRequest, listener, errorListener);
        this.service = service;
        this.networkResponse = networkResponse;
    }

    /**
     * Returns the constructor's value unchanged on every call.
     */
    @Override
    public com.a.a.r s() {
        return networkResponse;
    }
}
