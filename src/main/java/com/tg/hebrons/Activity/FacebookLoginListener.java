/*
 * Click handler on Signin that passes the tap on to a button held by loginHelper. A custom view
 * therefore reuses whatever that button does when clicked.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class FacebookLoginListener implements View.OnClickListener {

    /**
     * signin.loginHelper and its facebookLoginButton must already exist when the click arrives.
     */
    final Signin signin;

    FacebookLoginListener(Signin signin) {
        this.signin = signin;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click to the helper's Facebook login button.
        signin.loginHelper.facebookLoginButton.performClick();
    }
}
