/*
 * Facebook login result handler that, on success, requests the user's profile with the granted
 * access token. A cancel is ignored, and errors are only printed.
 */
package com.tg.sdk.Activity;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final SocialLoginHelper helper;
    FacebookLoginCallback(SocialLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {

        System.out.println("success login 0");
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookGraphCallback(this));
        Bundle parameters = new Bundle();
        // These fields set the keys present in the JSON object that FacebookGraphCallback passes
        // to the listener; add a field here to receive it.
        parameters.putString("fields", "id,first_name,link,email,last_name,gender");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException exception) {
        exception.printStackTrace();
    }
}
