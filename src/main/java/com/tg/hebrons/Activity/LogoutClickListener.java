/*
 * Logs the user out by wiping the stored preferences and opening the sign-in screen in a fresh
 * task.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.constants.ParamKeys;

class LogoutClickListener implements View.OnClickListener {
    final Logout logout;

    LogoutClickListener(Logout logout) {
        this.logout = logout;
    }

    @Override
    public void onClick(View v) {
        Prefs.putString(ParamKeys.email, "");
        Prefs.putString(ParamKeys.mobileNo, "");
        Prefs.putString(ParamKeys.updatedName, "");
        // Prefs.clear() removes every stored key, not only the three profile keys blanked above
        // and removed below.
        Prefs.clear();
        Prefs.remove(ParamKeys.email);
        Prefs.remove(ParamKeys.mobileNo);
        Prefs.remove(ParamKeys.updatedName);
        Intent i = new Intent(logout.getApplicationContext(), Signin.class);
        // The clear flags drop the back stack, so Back cannot reopen screens from the signed-in
        // session.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        logout.startActivity(i);
        logout.finish();
    }
}
