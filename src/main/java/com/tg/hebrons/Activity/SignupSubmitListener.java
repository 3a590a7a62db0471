/*
 * Submit handler for the signup form. It ignores clicks within one second of the previous one,
 * then runs Signup.validateForm and calls submitCustomer only when valid is true.
 */
package com.tg.hebrons.Activity;

import android.os.SystemClock;
import android.view.View;

class SignupSubmitListener implements View.OnClickListener {

    final Signup signup;

    SignupSubmitListener(Signup signup) {
        this.signup = signup;
    }

    @Override
    public void onClick(View v) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - signup.timestamp < 1000){
            return;
        }
        // Recorded before validation, so the one-second guard also applies after a failed
        // validation.
        signup.timestamp = SystemClock.elapsedRealtime();

        signup.validateForm();

        if(signup.valid==true){
            signup.submitCustomer();
        }

    }
}
