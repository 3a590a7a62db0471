/*
 * Turns any Volley request failure into a debug log line under the sender's log tag, then reports
 * a failed result with no data to the callback.
 */
package com.tg.sdk.Util;

class ErrorListener implements com.android.volley.Response.ErrorListener {
    final HttpRequestSender service;
    final JsonCallback callback;

    ErrorListener(HttpRequestSender service, JsonCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(final com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(service.logTag, "Error: " + error.getMessage());
        this.callback.onResult(false, null);
    }
}
