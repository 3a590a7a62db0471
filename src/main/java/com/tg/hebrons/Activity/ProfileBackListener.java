/*
 * Back button handler that behaves like the system back key on the Profile screen.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class ProfileBackListener implements View.OnClickListener {

    final Profile profile;

    ProfileBackListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.onBackPressed();
    }
}
