package com.tg.sdk.Util;

import org.json.JSONObject;

class ApiRequest extends com.android.volley.toolbox.JsonObjectRequest {
    final HttpRequestSender service;
    final  com.android.volley.Request.Priority networkResponse;
    java.util.Map<String, String> headers;

    /**
     * Keeps the sender plus a caller-supplied value that getPriority() hands back for this request.
     */
    ApiRequest(HttpRequestSender service, int Method, String url, JSONObject jsonRequest, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener, com.android.volley.Request.Priority networkResponse) {
        super(Method, url, jsonRequest, listener, errorListener);
        this.service = service;
        this.networkResponse = networkResponse;
    }

    /**
     * Returns the constructor's value unchanged on every call.
     */
    @Override
    public com.android.volley.Request.Priority getPriority() {
        return networkResponse;
    }

    @Override
    public java.util.Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        return headers == null ? super.getHeaders() : headers;
    }
}
