/*
 * A callback type that reports a success flag together with a JSON object reply.
 */
package com.tg.sdk.Util;

import org.json.JSONObject;

public interface RequestCallback {

    public void onResult(Boolean success, JSONObject response);
}
