/*
 * Starts a login from a click after a one-second debounce and input validation. The last accepted
 * click time is kept in login.lastLoginTime, and validateInput must set login.valid before doLogin
 * is considered.
 */
package com.tg.hebrons.Activity;

import android.os.SystemClock;
import android.view.View;

class LoginDebouncedClickListener implements View.OnClickListener {
    LoginDebouncedClickListener(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View view) {
        // Ignores clicks within one second of the last accepted one.
        if (SystemClock.elapsedRealtime() - login.lastLoginTime < 1000L) {
            return;
        }
        // The time is recorded before validation, so a click that fails validation still blocks
        // further clicks for one second.
        login.lastLoginTime = SystemClock.elapsedRealtime();
        login.validateInput();
        if (login.valid) {
            login.doLogin();
        }
    }

    final Login login;
}
