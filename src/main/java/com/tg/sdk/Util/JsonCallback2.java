package com.tg.sdk.Util;

import org.json.JSONObject;

public interface JsonCallback2 {

    public void onResult(Boolean success, JSONObject response);
}
