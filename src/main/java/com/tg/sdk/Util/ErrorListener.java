package com.tg.sdk.Util;

class ErrorListener implements com.a.a.v {
    final HttpRequestSender service;
    final JsonCallback callback;

    ErrorListener(HttpRequestSender service, JsonCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    /**
     * Logs the error message, then always reports failure with a null payload.
     */
    @Override
    public void a(final com.a.a.ab error) {
        com.a.a.ac.b(service.logTag, "Error: " + error.getMessage());
        this.callback.onResult(false, null);
    }
}
