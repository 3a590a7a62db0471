/*
 * Turns the JSON reply from BackendClient into a string result for the waiting StringCallback,
 * passing the success flag along unchanged. On success, a reply without a "country" key yields the
 * null default, so the caller gets null both then and on failure.
 */
package com.tg.sdk.Util;

import org.json.JSONObject;

class CountryResponseHandler implements JsonCallback {
    final BackendClient owner;
    final StringCallback callback;

    CountryResponseHandler(BackendClient owner, StringCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * Hands on the "country" of the geo-IP reply; a failure hands on null.
     */
    @Override
    public void onResult(boolean success, JSONObject response) {
        callback.onResult(success, success ? response.optString("country", null) : null);
    }
}
