/*
 * Back button handler that behaves like the system back key on the Signup screen.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class SignupBackListener implements View.OnClickListener {

    final Signup signup;

    SignupBackListener(Signup signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(View v) {
        signup.onBackPressed();
    }
}
