/*
 * A Volley JSON-object request whose queue priority is chosen per request. Volley's default
 * getPriority returns NORMAL, so overriding it lets a caller move a request ahead of or behind
 * others in the queue.
 */
package com.tg.sdk.Util;

import org.json.JSONObject;

class PriorityJsonRequest extends com.android.volley.toolbox.JsonObjectRequest{

    final HttpRequestSender sender;
    final com.android.volley.Request.Priority priority;

    PriorityJsonRequest(HttpRequestSender sender, int method, String url, JSONObject jsonRequest, com.android.volley.Response.Listener<JSONObject> listener, com.android.volley.Response.ErrorListener errorListener, com.android.volley.Request.Priority priority)
    {
        super(method, url, jsonRequest, listener, errorListener);
        this.sender = sender;
        this.priority = priority;
    }

    @Override
    public com.android.volley.Request.Priority getPriority() {
        return priority;
    }

}
