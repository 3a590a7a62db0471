/*
 * Opens the sign-up screen on top of the login screen when tapped; login stays in the back stack
 * beneath it.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class LoginSignupClickListener implements View.OnClickListener {
    final Login login;

    LoginSignupClickListener(Login login) {
        this.login = login;
    }


    @Override
    public void onClick(View v) {
        Intent i = new Intent(login.getApplicationContext(), Signup.class);
        login.startActivity(i);
    }
}
