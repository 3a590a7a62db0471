/*
 * Stand-in for com.facebook.login.LoginResult (Facebook SDK): not served here, and the Facebook
 * login service is missing here. Only the members the app calls.
 */
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Holds only the token; the SDK's result also lists the granted permissions.
 */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
