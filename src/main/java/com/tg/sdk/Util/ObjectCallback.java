/*
 * A callback type that reports a success flag together with an untyped response object.
 */
package com.tg.sdk.Util;

public interface ObjectCallback {

    public void onResult(Boolean success, Object response);
}
