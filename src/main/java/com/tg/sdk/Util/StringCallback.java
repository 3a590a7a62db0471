/*
 * A callback type that reports a success flag with a string reply, such as the country lookup.
 */
package com.tg.sdk.Util;

public interface StringCallback {

    public void onResult(Boolean success, String response);
}
