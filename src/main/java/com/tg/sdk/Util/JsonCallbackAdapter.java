package com.tg.sdk.Util;

import org.json.JSONObject;

class JsonCallbackAdapter implements JsonCallback {
    final BackendClient owner;
    final JsonCallback2 listener;

    JsonCallbackAdapter(BackendClient owner, JsonCallback2 listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success, JSONObject response) {
        listener.onResult(success, response);
    }
}
