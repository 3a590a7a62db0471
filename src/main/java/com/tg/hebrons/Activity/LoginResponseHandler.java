/*
 * Reacts to the login request's result. A true status with an "id" key counts as success: it
 * stores the first name, email and mobile in preferences and replaces the task with the home page.
 * A missing id or a false status shows a message instead. Every branch resets the same three
 * pieces of login state so the user can submit again.
 */
package com.tg.hebrons.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Util.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseHandler implements RequestCallback {

    final Login login;
    final Context context;

    LoginResponseHandler(Login login, Context context) {
        this.login = login;
        this.context = context;
    }

    @Override
    public void onResult(Boolean status, JSONObject result) {
        // A false status means the request itself failed, as opposed to credentials being
        // rejected.
        if (status) {
	    /*a response without an id means the credentials were rejected*/
            if (result.has("id")) {
                Toast.makeText(context, "Successfully logged in", Toast.LENGTH_LONG)
                        .show();
                // A missing firstName, email or mobile throws and skips the stores after it, but
                // the login still goes ahead.
                try {
                    System.out.println("resulthas" + result.has("id"));
                    Prefs.putString(ParamKeys.updatedName,
                            result.getString("firstName"));
                    Prefs.putString(ParamKeys.email, result.getString("email"));
                    Prefs.putString(ParamKeys.mobileNo, result.getString("mobile"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The screen and button are re-enabled and the spinner hidden before leaving,
                // matching the failure branches.
                login.setEnabled(true);
                login.progressBar.setVisibility(View.GONE);
                login.loginButton.setEnabled(true);
                /*Since login success, closing login page*/
                Intent i = new Intent(login, Homepage.class);
                // NEW_TASK together with CLEAR_TASK discards the back stack, so Back from the home
                // page cannot return to login.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                login.startActivity(i);
                login.finish();
            } else {
                Toast.makeText(context,
                        "You entered wrong email or password", Toast.LENGTH_LONG)
                        .show();
                // Rejected credentials leave the user on the login screen with the form usable
                // again.
                login.setEnabled(true);
                login.progressBar.setVisibility(View.GONE);
                login.loginButton.setEnabled(true);
            }
        } else {
            Toast.makeText(context, "Technical error, Please retry", Toast.LENGTH_LONG)
                    .show();
            login.setEnabled(true);
            login.progressBar.setVisibility(View.GONE);
            login.loginButton.setEnabled(true);
        }
    }

}
