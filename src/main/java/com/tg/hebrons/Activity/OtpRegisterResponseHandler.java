/*
 * Handles the result of registering the customer after the OTP check. It first hides the progress
 * bar and re-enables the done button. A true status with "enabled" equal to "true" saves the
 * mobile and email, registers the device under the mobile number, and restarts the app at the home
 * page. A true status without "enabled" is treated as an existing email and closes the OTP screen;
 * a false status with code 400 shows the same message. Other failures allow a resend.
 */
package com.tg.hebrons.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Util.GcmRegistrar;
import com.tg.sdk.Util.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OtpRegisterResponseHandler implements RequestCallback {
    final OTP otp;
    final Context context;

    OtpRegisterResponseHandler(OTP otp, Context context) {
        this.otp = otp;
        this.context = context;
    }

    @Override
    public void onResult(Boolean status, JSONObject output) {
        // Done first on every path, so the later repeats of these two calls change nothing.
        otp.progressBar.setVisibility(View.GONE);
        otp.doneButton.setEnabled(true);
        if (status) {
            try {
                if (output.has("enabled")) {
                    // Any value other than the string "true" leaves the user on the OTP screen
                    // with no message.
                    if (output.getString("enabled").equals("true")) {
                        Prefs.putString(ParamKeys.mobileNo, otp.customer.getMobile());
                        Prefs.putString(ParamKeys.email, otp.customer.getEmail());
                        // Device registration uses the customer's mobile number, after the profile
                        // values are stored.
                        GcmRegistrar gcmRegistrar = new GcmRegistrar(otp);
                        gcmRegistrar.registerDevice(otp, otp.customer.getMobile());
                        Toast.makeText(context,
                                "Successfully Registered", Toast.LENGTH_SHORT)
                                .show();
                        Intent i = new Intent(otp, Homepage.class);
                        // The clear flags drop the back stack, so Back from the home page cannot
                        // return to the OTP or sign-up screens.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        otp.startActivity(i);
                        otp.finish();
                    }
                } else {
                    System.out.println("output" + output);
                    Toast.makeText(context,
                            "Email id already exist, please login",
                            Toast.LENGTH_SHORT).show();
                    // The OTP screen closes here, unlike the 400 case below, which leaves it open.
                    otp.finish();
                }

            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } else {
            // A null output, or one without a code, goes to the generic retry branch below.
            if (output != null && output.has("code")) {
                try {
                    // Code 400 shows the existing-email message, and resend is not re-allowed.
                    if (output.getInt("code") == 400) {
                        Toast.makeText(context,
                                "Email id already exist, please login",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context,
                                "Something went wrong, please retry",
                                Toast.LENGTH_SHORT).show();
                        // Resend is allowed again only on these non-400 failures and in the
                        // null-output branch.
                        otp.setCanResend(true);
                        otp.progressBar.setVisibility(View.GONE);
                        otp.doneButton.setEnabled(true);
                    }
                } catch (JSONException e1) {
                    // A code that is not an int is only logged, with no message to the user.
                    e1.printStackTrace();
                }

            } else {
                Toast.makeText(context,
                        "Something went wrong, please retry", Toast.LENGTH_LONG)
                        .show();
                otp.setCanResend(true);
                otp.progressBar.setVisibility(View.GONE);
                otp.doneButton.setEnabled(true);
            }
        }
    }
}
