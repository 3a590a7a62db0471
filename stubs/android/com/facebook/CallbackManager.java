/*
 * Stand-in for com.facebook.CallbackManager (Facebook SDK): not served here, and the Facebook login
 * service is missing here. Only the members the app calls.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
