/*
 * Lets a view act as a back button for the Login screen by calling its onBackPressed.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class LoginBackListener implements View.OnClickListener {
    LoginBackListener(Login login) {
        this.login = login;
    }

    @Override
    public void onClick(View view) {
            login.onBackPressed();

    }

    final Login login;
}
