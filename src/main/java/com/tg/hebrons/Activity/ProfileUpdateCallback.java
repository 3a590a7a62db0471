/*
 * Handles the reply to a profile update. On success it registers the device with GcmRegistrar
 * using the trimmed phone number, shows a toast, opens Homepage and finishes Profile. On failure
 * it shows an error toast and hides the progress bar.
 */
package com.tg.hebrons.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

import com.tg.sdk.Util.GcmRegistrar;
import com.tg.sdk.Util.RequestCallback;

class ProfileUpdateCallback implements RequestCallback {

    final Profile profile;
    final Context context;

    ProfileUpdateCallback(Profile profile, Context context) {
        this.profile = profile;
        this.context = context;
    }

    @Override
    public void onResult(final Boolean status, final JSONObject output) {

        if (status) {
            System.out.println("output" + output);

            GcmRegistrar gcmr = new GcmRegistrar(profile);
            // Uses the phone text as it is now, trimmed of surrounding spaces.
            gcmr.registerDevice(profile,profile.phoneField.getText().toString().trim());

            Toast.makeText(context, "Successfully updated", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(profile, Homepage.class);

            profile.startActivity(intent);
            profile.progressBar.setVisibility(View.GONE);
            // Finishing Profile means back from Homepage does not return to the edited form.
            profile.finish();
        } else {
            Toast.makeText(context, "something went wrong", Toast.LENGTH_LONG).show();
            profile.progressBar.setVisibility(View.GONE);
        }

    }
}
