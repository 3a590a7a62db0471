/*
 * Stand-in for com.google.android.gms.common.SignInButton (Google sign-in button, Play services):
 * not served here. A plain view that layouts can name; the app sets its click listener.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SignInButton extends FrameLayout {
    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
