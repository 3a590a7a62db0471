/*
 * Sign-in screen that offers social login through SocialLoginHelper, plus buttons leading to the
 * regular login and sign-up screens. When Google or Facebook returns a profile, the matching
 * handler posts its email and the operator code to the customer-email path. The reply goes to a
 * callback that also receives the account or profile. onActivityResult hands each result back to
 * the helper, so the SDK flows started by the helper can complete.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.sdk.Activity.SocialLoginHelper;
import com.tg.sdk.Util.AppMetadata;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.config.PrefKeys;
import com.tg.sdk.listener.SocialLoginListener;
import com.tg.sdk.api.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class Signin extends Activity implements SocialLoginListener{

    Button signupButton;
    ImageView googlePlusImage, facebookImage;
    Button loginButton;
    SocialLoginHelper loginHelper;

    /**
     * Called by the helper after a successful Google sign-in. GoogleEmailCallback gets the account
     * so it can act on the server's answer.
     */
    @Override
    public void onGoogleLogin(GoogleSignInAccount account) {
        System.out.println("google"+account.getEmail());
        ApiUrls urls = new ApiUrls(this);
        ApiEndpoints endpoints = new ApiEndpoints();
        String url = urls.getBaseUrl() + endpoints.getCustomerEmailPath();
        JSONObject jsonObject = new JSONObject();
        try {
            AppMetadata metadata = new AppMetadata(this,PrefKeys.loginParamKey);
            // The operator code is the metadata value up to its first '&'. For example, "OP1&x"
            // gives "OP1".
            jsonObject.put("operatorCode", metadata.getStringValue().substring(0, metadata.getStringValue().indexOf("&")));
            jsonObject.put("email", account.getEmail());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new PostRequest(this, url, jsonObject, new GoogleEmailCallback(this, account));
    }

    /**
     * Called by the helper with the Facebook profile JSON. It posts the same request shape as
     * onGoogleLogin, and EmailCheckCallback gets the profile JSON.
     */
    @Override
    public void onFacebookLogin(JSONObject profileJson) {
        System.out.println("facebook"+profileJson.optString("email"));
        ApiUrls urls = new ApiUrls(this);
        ApiEndpoints endpoints = new ApiEndpoints();
        String url = urls.getBaseUrl() + endpoints.getCustomerEmailPath();
        JSONObject jsonObject = new JSONObject();
        try {
            AppMetadata metadata = new AppMetadata(this,PrefKeys.loginParamKey);
            jsonObject.put("operatorCode", metadata.getStringValue().substring(0, metadata.getStringValue().indexOf("&")));
            // get throws JSONException when the profile has no "email" key. The exception is
            // printed and the request is still posted without an email.
            jsonObject.put("email", profileJson.get("email"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new PostRequest(this, url, jsonObject, new EmailCheckCallback(this, profileJson));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 9001 carries the Google sign-in result; other results go to the callback manager
        if (requestCode == 9001) {
            com.google.android.gms.auth.api.signin.GoogleSignInResult result = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            loginHelper.handleGoogleSignInResult(result);
        } else {
            // Results for other request codes go to the helper's Facebook callback manager.
            loginHelper.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper gets the application context and this activity as its SocialLoginListener, so
        // the two onXLogin methods receive its results.
        loginHelper = new SocialLoginHelper(getApplicationContext(), this);
        loginHelper.initGoogleClient();
        loginHelper.initFacebook();
        setContentView(R.layout.aie_home_login);
        signupButton = (Button) findViewById(R.id.signup_btn);
        signupButton.setOnClickListener(new SignupNavListener(this));

        loginButton = (Button) findViewById(R.id.login_btn);
        loginButton.setOnClickListener(new LoginNavListener(this));
        // These take view ids from the layout, so they run after setContentView.
        loginHelper.setupFacebookButton(R.id.fblogin_button);
        loginHelper.setupGoogleButton(R.id.sign_in_button);

        googlePlusImage = (ImageView) findViewById(R.id.google_plus_img);
        // The image views start Google and Facebook login through their own listeners, alongside
        // the helper's buttons.
        googlePlusImage.setOnClickListener(new GoogleSignInListener(this));
        facebookImage = (ImageView) findViewById(R.id.fb_img);
        facebookImage.setOnClickListener(new FacebookLoginListener(this));
    }
}
