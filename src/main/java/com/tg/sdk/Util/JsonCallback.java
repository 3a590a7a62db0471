/*
 * Receives the outcome of a request: a success flag and the JSON reply, if there is one.
 */
package com.tg.sdk.Util;

import org.json.JSONObject;

public interface JsonCallback {

    public void onResult(boolean success, JSONObject response);
}
