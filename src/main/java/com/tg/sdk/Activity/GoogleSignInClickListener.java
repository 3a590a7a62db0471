/*
 * Click handler for the Google sign-in button that launches Google's sign-in screen through the
 * helper's API client.
 */
package com.tg.sdk.Activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.auth.api.Auth;

class GoogleSignInClickListener implements View.OnClickListener {
    final SocialLoginHelper helper;
    GoogleSignInClickListener(SocialLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        Log.d("Social logins", "google sigin onclick invoked");
        // Needs the client built by initGoogleClient, so call that before the button can be
        // clicked.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(this.helper.googleApiClient);
        // request code for the Google sign-in result
        this.helper.activity.startActivityForResult(signInIntent, 9001);
    }
}
