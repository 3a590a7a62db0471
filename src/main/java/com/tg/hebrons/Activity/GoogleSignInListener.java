package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class GoogleSignInListener implements View.OnClickListener {

    final Signin signin;

    GoogleSignInListener(Signin signin) {
        this.signin = signin;
    }

    @Override
    public void onClick(View v) {
        signin.loginHelper.googlePlusButton.performClick();
        Intent signInIntent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(signin.loginHelper.googleApiClient);
        // The result comes back to Signin's onActivityResult with request code 9001, so both
        // places must use the same number.
        signin.startActivityForResult(signInIntent, 9001);
    }
}
