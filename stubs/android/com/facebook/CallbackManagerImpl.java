/*
 * Stand-in for the CallbackManager the Facebook SDK's CallbackManager.Factory makes: not served
 * here, and the Facebook login service is missing here. Only the members the app calls.
 * It invents no login: only an answer to LoginManager.REQUEST_CODE with RESULT_OK and the profile
 * under LoginManager.EXTRA_PROFILE is a success; any other answer to that request is a cancel.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class CallbackManagerImpl implements CallbackManager {
    private FacebookCallback<LoginResult> loginCallback;

    public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || loginCallback == null) {
            return false;
        }
        String profile = data == null ? null : data.getStringExtra(LoginManager.EXTRA_PROFILE);
        if (resultCode != Activity.RESULT_OK || profile == null) {
            loginCallback.onCancel();
            return true;
        }
        try {
            loginCallback.onSuccess(new LoginResult(new AccessToken(new JSONObject(profile))));
        } catch (JSONException e) {
            loginCallback.onError(new FacebookException(e.getMessage()));
        }
        return true;
    }
}
