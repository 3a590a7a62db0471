/*
 * Stand-in for com.facebook.login.LoginManager (Facebook SDK): not served here, and the Facebook
 * login service is missing here. Only the members the app calls.
 * The login request is an Intent with ACTION_LOGIN started for result with REQUEST_CODE; the
 * answer carries the "me" profile JSON (text) under EXTRA_PROFILE.
 */
package com.facebook.login;

import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;

/**
 * logOut() is empty here, while the SDK's logOut() clears the current access token and profile.
 */
public class LoginManager {
    public static final int REQUEST_CODE = 9002;
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    /** Extra of the request: the permissions asked for (String[]). */
    public static final String EXTRA_PERMISSIONS = "com.facebook.EXTRA_PERMISSIONS";
    /** Extra of the answer: the "me" profile as JSON text, e.g. {"id":"1","email":"a@b.c"}. */
    public static final String EXTRA_PROFILE = "com.facebook.EXTRA_PROFILE";

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerLoginCallback(callback);
    }

    /** Nothing to clear: the stand-ins keep no login between requests. */
    public void logOut() {
    }
}
