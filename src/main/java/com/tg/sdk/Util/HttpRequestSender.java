/*
 * Builds Volley requests for GET, POST and PUT and hands them to the shared AIE_U_Singleton queue.
 * Every request reports back to one JsonCallback: success goes through JsonSuccessListener, and
 * failure goes through ErrorListener or JsonErrorListener. The form and JSON variants differ only
 * in how the body is given and which error listener they use. Each request carries the caller's
 * Volley priority.
 */
package com.tg.sdk.Util;

import org.json.JSONObject;

import java.util.Map;

/**
 * Queues JSON object requests. Form parameters travel as a JSON body; a GET also sends the given headers.
 */
public class HttpRequestSender {

    /**
     * The same tag is passed to addToRequestQueue with every request this class queues.
     */
    String logTag = HttpRequestSender.class.getSimpleName();

    /**
     * A null map gives a null body rather than an empty object, so no body is sent. A map such as
     * {a=1} becomes {"a":"1"}, with every value a string.
     */
    private static JSONObject toJson(Map<String, String> params) {
        return params == null ? null : new JSONObject(params);
    }

    public void get(String url, Map<String, String> headers, JsonCallback callback, com.android.volley.Request.Priority priority) {
        // GET uses ApiRequest rather than PriorityJsonRequest. Its headers are assigned to the
        // request's field after construction but before queueing.
        ApiRequest request = new ApiRequest(this, com.android.volley.Request.Method.GET, url, null,
                new JsonSuccessListener(this, callback), new ErrorListener(this, callback), priority);
        request.headers = headers;
        AIE_U_Singleton.getInstance().addToRequestQueue(request, logTag);
    }

    public void postForm(String url, Map<String, String> params, JsonCallback callback, com.android.volley.Request.Priority priority) {
        // Unlike postJson, a failed form POST is reported through ErrorListener.
        AIE_U_Singleton.getInstance().addToRequestQueue(new PriorityJsonRequest(this, com.android.volley.Request.Method.POST, url, toJson(params),
                new JsonSuccessListener(this, callback), new ErrorListener(this, callback), priority), logTag);
    }

    public void postJson(String url, JSONObject json, JsonCallback callback, com.android.volley.Request.Priority priority) {
        // A failed JSON POST is reported through JsonErrorListener, and the caller's object is
        // sent as the body.
        AIE_U_Singleton.getInstance().addToRequestQueue(new PriorityJsonRequest(this, com.android.volley.Request.Method.POST, url, json,
                new JsonSuccessListener(this, callback), new JsonErrorListener(this, callback), priority), logTag);
    }

    public void putForm(String url, Map<String, String> params, JsonCallback callback, com.android.volley.Request.Priority priority) {
        AIE_U_Singleton.getInstance().addToRequestQueue(new PriorityJsonRequest(this, com.android.volley.Request.Method.PUT, url, toJson(params),
                new JsonSuccessListener(this, callback), new ErrorListener(this, callback), priority), logTag);
    }

    public void putJson(String url, JSONObject json, JsonCallback callback, com.android.volley.Request.Priority priority) {
        AIE_U_Singleton.getInstance().addToRequestQueue(new PriorityJsonRequest(this, com.android.volley.Request.Method.PUT, url, json,
                new JsonSuccessListener(this, callback), new JsonErrorListener(this, callback), priority), logTag);
    }
}
