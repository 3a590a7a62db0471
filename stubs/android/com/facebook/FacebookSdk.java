/*
 * Stand-in for com.facebook.FacebookSdk (Facebook SDK): not served here, and the Facebook login
 * service is missing here. Only the members the app calls.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /** Nothing to set up: the stand-ins keep no settings. */
    public static void sdkInitialize(Context context) {
    }
}
