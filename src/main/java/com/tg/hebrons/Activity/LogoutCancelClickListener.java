/*
 * Closes the logout screen without touching any stored preferences, returning to the screen
 * beneath it.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class LogoutCancelClickListener implements View.OnClickListener {
    final Logout logout;

    LogoutCancelClickListener(Logout logout) {
        this.logout = logout;
    }

    @Override
    public void onClick(View v) {
        logout.finish();
    }
}
