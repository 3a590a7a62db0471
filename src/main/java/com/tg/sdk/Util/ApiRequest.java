/*
 * Wraps a Volley JSON object request so each request carries its own queue priority and, when the
 * headers field has been filled, its own header map. Listener, error listener and body go straight
 * to JsonObjectRequest.
 */
package com.tg.sdk.Util;

import org.json.JSONObject;

class ApiRequest extends com.android.volley.toolbox.JsonObjectRequest {
    final HttpRequestSender service;
    final  com.android.volley.Request.Priority priority;
    java.util.Map<String, String> headers;

    ApiRequest(HttpRequestSender service, int method, String url, JSONObject jsonRequest, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener, com.android.volley.Request.Priority priority) {
        super(method, url, jsonRequest, listener, errorListener);
        this.service = service;
        this.priority = priority;
    }

    @Override
    public com.android.volley.Request.Priority getPriority() {
        return priority;
    }

    @Override
    public java.util.Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
        // A null map falls back to the base class headers.
        return headers == null ? super.getHeaders() : headers;
    }
}
