/*
 * Opens Login on top of Signin without finishing it, so pressing back returns to Signin.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class LoginNavListener implements View.OnClickListener {

    final Signin signin;

    LoginNavListener(Signin signin) {
        this.signin = signin;
    }

    @Override
    public void onClick(View v) {
        signin.startActivity(new Intent(signin.getApplicationContext(), Login.class));
    }
}
