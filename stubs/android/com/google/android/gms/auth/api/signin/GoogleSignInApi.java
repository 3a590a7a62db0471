/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi (Google sign-in, Play
 * services): not served here, and the sign-in service is missing here. Only the members the app
 * calls. It invents no account: the request is an Intent the app starts for result, and only the
 * Intent that answers it can carry one, as the e-mail under EXTRA_EMAIL.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {
    /** Action of the sign-in request Intent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    /** Extra of the answering Intent: the signed-in account's e-mail. */
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.EXTRA_EMAIL";

    /**
     * The client is ignored here; Play services builds the intent from the client's sign-in
     * options.
     */
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    /** No answer, or an answer without an e-mail, is a failed sign-in. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        return new GoogleSignInResult(email == null ? null : new GoogleSignInAccount(email));
    }
}
