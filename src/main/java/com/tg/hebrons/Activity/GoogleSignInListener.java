/*
 * Custom button handler that fires a click on loginHelper.googleSignInButton, so that button's own
 * click handling runs.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class GoogleSignInListener implements View.OnClickListener {

    final Signin signin;

    GoogleSignInListener(Signin signin) {
        this.signin = signin;
    }

    @Override
    public void onClick(View v) {
        signin.loginHelper.googleSignInButton.performClick();
    }
}
