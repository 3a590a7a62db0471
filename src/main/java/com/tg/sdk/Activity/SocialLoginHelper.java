/*
 * Wires Facebook and Google sign-in into a host activity and forwards the resulting profile or
 * account to that activity as a SocialLoginListener. For Facebook, call initFacebook before
 * setupFacebookButton, because the callback registration needs the callback manager. For Google,
 * call initGoogleClient before the button set up by setupGoogleButton is clicked. Both init
 * methods cast the activity to SocialLoginListener, so it must implement that interface or a
 * ClassCastException is thrown.
 */
package com.tg.sdk.Activity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;

import com.tg.sdk.listener.SocialLoginListener;

public class SocialLoginHelper{
    /*
    Facebook
     */
    public LoginButton facebookLoginButton;
    /**
     * Receives Facebook's activity results; the host must pass its onActivityResult calls to this
     * for FacebookLoginCallback to fire.
     */
    public CallbackManager callbackManager;
    /**
     * Set from the activity by either init method; the Facebook and Google callbacks reach it
     * through this helper.
     */
    protected SocialLoginListener loginListener;
    /*
    Google
     */
    public GoogleApiClient googleApiClient;
    public SignInButton googleSignInButton;
    private Context context;
    Activity activity;
    public SocialLoginHelper(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
    }

    public void initFacebook(){
        /*
            intialize facebook,
         */
        FacebookSdk.sdkInitialize(context);
        callbackManager = CallbackManager.Factory.create();
        loginListener = (SocialLoginListener) activity ;
    }
    public void setupGoogleButton(int id){
        googleSignInButton = (SignInButton) activity.findViewById(id);
        googleSignInButton.setOnClickListener(new GoogleSignInClickListener(this));
    }


    public void handleGoogleSignInResult(GoogleSignInResult result) {
        Log.d("Social logins", "handleSignInResult:" + result.isSuccess());
        // A failed or cancelled Google sign-in is only logged; the listener is told only about
        // successes.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            this.loginListener.onGoogleLogin(acct);
        } else {
            Log.d("Social logins", "google sigin connection failure logged out");
        }
    }
    public void initGoogleClient(){
        loginListener = (SocialLoginListener) activity ;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        this.googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addConnectionCallbacks(new GoogleConnectionCallbacks(this))
                .addOnConnectionFailedListener(new GoogleConnectionFailedListener(this))
                .build();
    }

    public void setupFacebookButton(int id){
            this.facebookLoginButton = (LoginButton) activity.findViewById(id);
            this.facebookLoginButton.setReadPermissions("email");
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }
}
