/*
 * Receives the Facebook profile fetched after login and hands it to the host's
 * SocialLoginListener. It then always logs out of Facebook.
 */
package com.tg.sdk.Activity;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;

import org.json.JSONObject;

class FacebookGraphCallback implements GraphRequest.GraphJSONObjectCallback {
    final FacebookLoginCallback loginCallback;

    FacebookGraphCallback(FacebookLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // A failed profile request (network error, expired token) brings no object.
        if (object != null) {
            this.loginCallback.helper.loginListener.onFacebookLogin(object);
        }
        // Runs whether or not a profile arrived, so each login starts from a signed-out Facebook
        // session.
        LoginManager.getInstance().logOut();
    }
}
