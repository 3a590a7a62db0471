/*
 * Passes each request result unchanged from the JsonCallback side to the RequestCallback of
 * BackendClient's caller.
 */
package com.tg.sdk.Util;

import org.json.JSONObject;

class JsonCallbackAdapter implements JsonCallback {
    final BackendClient owner;
    final RequestCallback listener;

    JsonCallbackAdapter(BackendClient owner, RequestCallback listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        listener.onResult(success, response);
    }
}
