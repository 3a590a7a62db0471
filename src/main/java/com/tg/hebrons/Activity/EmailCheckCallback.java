/*
 * Handles the reply to an email check at sign-in. True status means the email is not registered: a
 * toast shows and Signup opens with the email prefilled, while Signin stays open. False status
 * with a reply stores the email in Prefs, opens Homepage and closes Signin. False status with a
 * null reply does nothing.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Util.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class EmailCheckCallback implements RequestCallback
{

    final Signin signin;
    /**
     * The request body that was sent. Its "email" value is reused for the signup extra or for
     * Prefs.
     */
    final JSONObject payload;

    EmailCheckCallback(Signin signin,JSONObject payload)
    {
        this.signin = signin;
        this.payload = payload;
    }

    @Override
    public void onResult(final Boolean status, final JSONObject output)
    {
        if(status){
                    Toast.makeText(signin,"Email not registered, please sign up",Toast.LENGTH_SHORT).show();
                    Intent signupintent = new Intent(signin.getApplicationContext(),Signup.class);
            try
            {
                // If payload has no "email" key, get throws and Signup opens without the extra.
                signupintent.putExtra("email",payload.get("email").toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            signin.startActivity(signupintent);


        }
        else if (output != null) { //When given credentials are already present; no reply opens nothing
            Toast.makeText(signin,"Already registered logging in",Toast.LENGTH_SHORT).show();
            try
            {
                // The email is saved under ParamKeys.email before Homepage is started. If the key
                // is missing, nothing is saved and login still proceeds.
                Prefs.putString(ParamKeys.email,payload.get("email").toString());
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            signin.startActivity(new Intent(signin.getApplicationContext(),Homepage.class));
            signin.finish();
        }

    }
}
