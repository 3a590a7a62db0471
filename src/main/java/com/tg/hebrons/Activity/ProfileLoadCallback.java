/*
 * Fills the profile form from the profile reply: email, first and last name and mobile, then
 * gender by spinner index. On success the progress bar is hidden. A failed request hides it and
 * shows an error toast.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.tg.sdk.Util.RequestCallback;

class ProfileLoadCallback implements RequestCallback {

    final Profile profile;

    ProfileLoadCallback(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onResult(final Boolean status, final JSONObject output) {

        if (status) {
            System.out.println("output" + output);

            try {
                profile.emailField.setText(output.getString("email"));
                profile.firstNameField.setText(output.getString("firstName"));
                profile.lastNameField.setText(output.getString("lastName"));
                profile.phoneField.setText(output.getString("mobile"));
                System.out.println("chckchck"+ output.getString("gender"));
                // Only exact "MALE" selects position 0. Every other value, including "male",
                // selects position 1.
                if (output.getString("gender").equals("MALE")) {
                    profile.genderSpinner.setSelection(0);
                } else {
                    profile.genderSpinner.setSelection(1);
                }

                profile.progressBar.setVisibility(View.GONE);

            } catch (JSONException e) {
                // A missing key stops filling at that field and leaves the progress bar visible.
                e.printStackTrace();
            }


        } else {
            profile.progressBar.setVisibility(View.GONE);
            Toast.makeText(profile, "something went wrong", Toast.LENGTH_LONG).show();
        }

    }
}
