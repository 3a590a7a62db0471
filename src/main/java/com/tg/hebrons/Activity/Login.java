/*
 * Login screen that checks the entered email and password and posts them as JSON, with an operator
 * code, to the login endpoint. onCreate binds the views, attaches the back, login and signup
 * listeners, and underlines the signup text. doLogin builds an AIE_M_LOGIN, serializes it with
 * Gson and passes it to sendLogin. sendLogin shows progress, disables input and posts the request,
 * with LoginResponseHandler receiving the reply along with the activity and context.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tg.hebrons.Model.AIE_M_LOGIN;
import com.tg.hebrons.R;
import com.tg.hebrons.Utility.FieldValidator;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.sdk.Util.AppMetadata;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.config.PrefKeys;
import com.tg.sdk.api.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends Activity {

    ImageView backArrow;
    EditText emailField, passwordField;
    Button loginButton;
    TextView signupText;
    ProgressBar progressBar;
    /**
     * Reset to true at the start of each validateInput call, so an earlier failure does not carry
     * over.
     */
    boolean valid = true;
    boolean enabled = true;
    long lastLoginTime = 0;


    public void bindViews()
    {
        backArrow = (ImageView) findViewById(R.id.arrow_img);
        emailField = (EditText) findViewById(R.id.email_edtxt);
        passwordField = (EditText) findViewById(R.id.password_edtxt);
        loginButton = (Button) findViewById(R.id.login_btn);
        signupText = (TextView) findViewById(R.id.signup_txt);
        progressBar = (ProgressBar) findViewById(R.id.google_progress);
    }



    /**
     * Before posting, it shows the progress bar and turns off both the enabled flag and the login
     * button, so the button is off during the request. If json does not parse, the trace is
     * printed and login is still null when passed to PostRequest.
     */
    public void sendLogin(final Context mContext, String json)
    {
        progressBar.setVisibility(View.VISIBLE);
        setEnabled(false);
        loginButton.setEnabled(false);
        JSONObject login = null;
        try
        {
            login = new JSONObject(json);

        }catch(JSONException e){e.printStackTrace();}

        ApiUrls urls = new ApiUrls(this);
        ApiEndpoints endpoints = new ApiEndpoints();
        final String login_email_url = urls.getBaseUrl() + endpoints.getLoginPath();

        System.out.println("login_email_url"+login_email_url);
        new PostRequest(Login.this, login_email_url, login, new LoginResponseHandler(this, mContext));
    }

    public void setEnabled(boolean isEnabled)
    {
        enabled = isEnabled;
    }

    public void setClickListeners()
    {
        backArrow.setOnClickListener(new LoginBackListener(this));
        loginButton.setOnClickListener(new LoginDebouncedClickListener(this));
        signupText.setOnClickListener(new LoginSignupClickListener(this));
    }

    /**
     * Both checks always run, so each invalid field can get its own error. A password shorter than
     * 5 characters, such as one of 4, fails.
     */
    public boolean validateInput()
    {
        valid = true;
        if (!FieldValidator.validateEmail(emailField, true)) {
            valid = false;
        }

        if (passwordField.getText().toString().length() < 5) {
            passwordField.setError("Password should minimum 5 character and maximum 10");
            valid = false;
        }
        return valid;
    }

    public void doLogin()
    {
        AIE_M_LOGIN login = new AIE_M_LOGIN();
        // Both fields are trimmed before they are serialized.
        login.setEmail(emailField.getText().toString().trim());
        login.setPassword(passwordField.getText().toString().trim());

        AppMetadata metadata = new AppMetadata(this, PrefKeys.loginParamKey);
        // The operator code is the stored metadata up to its first "&", so "ABC&x" gives "ABC". A
        // value with no "&" makes substring throw, because indexOf returns -1.
        login.setOperatorCode(metadata.getStringValue().substring(0, metadata.getStringValue().indexOf("&")));

        String loginJson = new Gson().toJson(login);
        sendLogin(this, loginJson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_login);
        bindViews();
        setClickListeners();
        // Adds the underline flag to the text's existing paint flags instead of replacing them.
        signupText.setPaintFlags(signupText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
