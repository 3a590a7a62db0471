/*
 * Stand-in for com.google.android.gms.auth.api.Auth (Google sign-in, Play services): not served
 * here, and the sign-in service is missing here. Only the members the app calls.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<GoogleSignInOptions>();
    /**
     * A plain class instance here; in Play services GoogleSignInApi is an interface.
     */
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }
}
