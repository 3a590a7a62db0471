package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.config.PrefKeys;

class LogoutClickListener implements View.OnClickListener {
    final Logout logout;

    LogoutClickListener(Logout logout) {
        this.logout = logout;
    }

    @Override
    public void onClick(View v) {
        Prefs.putString(PrefKeys.EMAIL, "");
        Prefs.putString(PrefKeys.MOBILE, "");
        Prefs.putString(PrefKeys.USER_NAME, "");
        Prefs.clear();
        Prefs.remove(PrefKeys.EMAIL);
        Prefs.remove(PrefKeys.MOBILE);
        Prefs.remove(PrefKeys.USER_NAME);
        Intent i = new Intent(logout.getApplicationContext(), Signin.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        logout.startActivity(i);
        logout.finish();
    }
}
