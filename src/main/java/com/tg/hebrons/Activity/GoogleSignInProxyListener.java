package com.tg.hebrons.Activity;

import android.view.View;

class GoogleSignInProxyListener implements View.OnClickListener {

    final Signin signin;

    GoogleSignInProxyListener(Signin signin) {
        this.signin = signin;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the helper's sign-in button.
        signin.loginHelper.facebookLoginButton.performClick();
    }
}
