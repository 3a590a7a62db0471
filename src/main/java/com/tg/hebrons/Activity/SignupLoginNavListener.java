/*
 * Opens Login on top of Signup without finishing it, so pressing back returns to Signup.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class SignupLoginNavListener implements View.OnClickListener {

    final Signup signup;

    SignupLoginNavListener(Signup signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(View v) {
        signup.startActivity(new Intent(signup.getApplicationContext(), Login.class));
    }
}
