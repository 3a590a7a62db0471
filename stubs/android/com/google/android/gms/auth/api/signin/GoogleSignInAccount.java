/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google sign-in, Play
 * services): not served here, and the sign-in service is missing here. Only the members the app calls.
 */
package com.google.android.gms.auth.api.signin;

/**
 * Only the e-mail here; the real account also gives an id and a name.
 */
public class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
