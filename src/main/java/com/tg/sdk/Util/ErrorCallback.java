package com.tg.sdk.Util;

class ErrorCallback implements com.android.volley.Response.ErrorListener {
    final HttpRequestSender service;
    final JsonCallback callback;

    ErrorCallback(HttpRequestSender service, JsonCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    /**
     * Logs the error message, then always reports failure with a null result.
     */
    @Override
    public void onErrorResponse(final com.android.volley.VolleyError error) {
        com.android.volley.VolleyLog.d(service.logTag, "Error: " + error.getMessage());
        this.callback.onResult(false, null);
    }
}
