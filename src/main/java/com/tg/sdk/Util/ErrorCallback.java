package com.tg.sdk.Util;

class ErrorCallback implements com.a.a.v {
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
    public void a(final com.a.a.ab error) {
        com.a.a.ac.b(service.logTag, "Error: " + error.getMessage());
        this.callback.onResult(false, null);
    }
}
