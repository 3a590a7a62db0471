/*
 * Handles the reply to the registration check for a Google sign-in account. True status opens
 * Signup with the account email. A non-null reply with false status saves that email in Prefs,
 * opens Homepage and finishes Signin.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Util.RequestCallback;

import org.json.JSONObject;

/**
 * Same branching as EmailCheckCallback, using the value from acct.getEmail() as the email.
 */
class GoogleEmailCallback implements RequestCallback {

    final Signin signin;
    final GoogleSignInAccount acct;

    GoogleEmailCallback(Signin signin,GoogleSignInAccount acct)
    {
        this.signin = signin;
        this.acct = acct;
    }

    @Override
    public void onResult(final Boolean status, final JSONObject output) {

            if (status) { //When given credentials are new
                Toast.makeText(signin, "Email not registered, please sign up", Toast.LENGTH_SHORT).show();
                System.out.println("output" + output);
                Intent signupintent = new Intent(signin.getApplicationContext(), Signup.class);
                // The email comes straight from the account, so unlike the JSON path there is no
                // exception to handle.
                signupintent.putExtra("email", acct.getEmail());
                signin.startActivity(signupintent);
            } else if (output != null) { //When given credentials are already present; no reply opens nothing
                // Saved before Homepage starts, under the same ParamKeys.email key as the manual
                // email path.
                Prefs.putString(ParamKeys.email ,acct.getEmail());
                Toast.makeText(signin, "Already registered logging in", Toast.LENGTH_SHORT).show();
                signin.startActivity(new Intent(signin.getApplicationContext(), Homepage.class));
                signin.finish();
            }
    }
}
