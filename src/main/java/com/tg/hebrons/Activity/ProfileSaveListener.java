package com.tg.hebrons.Activity;

import android.os.SystemClock;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.constants.ParamKeys;

/**
 * Save handler for the profile screen. It ignores clicks within one second of the last one and
 * runs Profile.validateInputs. When valid, it saves the first name in Prefs, starts saveProfile
 * and shows the progress bar.
 */
class ProfileSaveListener implements View.OnClickListener {

    final Profile profile;

    ProfileSaveListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - profile.timestamp < 1000){
            return;
        }
        // The time is recorded before validation, so a second click within one second of a failed
        // validation is also ignored.
        profile.timestamp = SystemClock.elapsedRealtime();
        profile.validateInputs();
        if(profile.valid == true){
            // The name is stored before the save result is known, so it remains even if the update
            // fails.
            Prefs.putString(ParamKeys.updatedName,profile.firstNameField.getText().toString());

            profile.saveProfile();
            profile.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
