/*
 * Receives a login result: a Google sign-in as its account, or a Facebook login as a JSON profile.
 */
package com.tg.sdk.listener;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONObject;

public interface SocialLoginListener {

    public void onGoogleLogin(GoogleSignInAccount account);

    public void onFacebookLogin(JSONObject profile);
}
