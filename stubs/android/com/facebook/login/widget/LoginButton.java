/*
 * Stand-in for com.facebook.login.widget.LoginButton (Facebook SDK): not served here, and the
 * Facebook login service is missing here. Only the members the app calls.
 * A click starts the login request (LoginManager.ACTION_LOGIN) for result with
 * LoginManager.REQUEST_CODE from the activity it is shown in.
 */
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.login.LoginManager;

public class LoginButton extends Button implements View.OnClickListener {
    private String[] permissions = new String[0];

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setReadPermissions(String... permissions) {
        this.permissions = permissions;
    }

    /**
     * Always starts a login here; the SDK's button offers to log out instead once someone is
     * logged in.
     */
    @Override
    public void onClick(View view) {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Intent request = new Intent(LoginManager.ACTION_LOGIN).putExtra(LoginManager.EXTRA_PERMISSIONS, permissions);
        ((Activity) context).startActivityForResult(request, LoginManager.REQUEST_CODE);
    }
}
