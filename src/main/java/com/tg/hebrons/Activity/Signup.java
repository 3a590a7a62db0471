/*
 * Sign-up form that collects email, mobile and password and then moves to the OTP screen.
 * bindViews pre-fills the email from an "email" intent extra when one is present. validateForm
 * checks the fields. submitCustomer builds an AIE_M_CUSTOMER with the operator code taken from app
 * metadata, passes it to OTP as "customer_object" and finishes this screen.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tg.hebrons.Model.AIE_M_CUSTOMER;
import com.tg.hebrons.R;
import com.tg.hebrons.Utility.FieldValidator;
import com.tg.sdk.Util.AppMetadata;
import com.tg.sdk.config.PrefKeys;

public class Signup extends Activity {

    EditText emailField, mobileField, passwordField;
    Button signupButton;
    /**
     * Result of the last validateForm run.
     */
    boolean valid = true;
    ImageView arrowImage;
    TextView loginText;
    ProgressBar progressBar;
    long timestamp = 0;
    AIE_M_CUSTOMER customer;

    public void bindViews() {
        arrowImage = (ImageView) findViewById(R.id.arrow_img);
        emailField = (EditText) findViewById(R.id.email_edtxt);
        try {
            // With no extras, getExtras returns null. The resulting exception is caught and
            // printed, and the email field stays empty.
            emailField.setText(getIntent().getExtras().getString("email", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mobileField = (EditText) findViewById(R.id.mobile_edtxt);
        passwordField = (EditText) findViewById(R.id.password_edtxt);
        signupButton = (Button) findViewById(R.id.signup_btn);
        loginText = (TextView) findViewById(R.id.login_txt);
        progressBar = (ProgressBar) findViewById(R.id.google_progress);
    }

    public void setListeners() {
        arrowImage.setOnClickListener(new SignupBackListener(this));
        signupButton.setOnClickListener(new SignupSubmitListener(this));
        loginText.setOnClickListener(new SignupLoginNavListener(this));
    }

    /**
     * All checks run so every failing field shows its error. Lengths are counted after trimming,
     * as submitCustomer stores the trimmed values.
     */
    public boolean validateForm() {
        valid = true;
        // Example: " 98765 4321 " trims to "98765 4321", which is 10 characters and passes.
        if (mobileField.getText().toString().trim().length() != 10) {
            mobileField.setError("Enter 10 digit number");
            valid = false;
        }
        if (FieldValidator.validateEmail(emailField, true)) ;
        else {
            valid = false;
        }
        // Only the minimum length is checked. "abcd " trims to 4 characters and fails.
        if (passwordField.getText().toString().trim().length() < 5) {
            passwordField.setError("Password should minimum 5 character and maximum 15");
            valid = false;
        }
        return valid;
    }

    /**
     * Builds the customer from trimmed field values and the metadata operator code, so it must run
     * after validateForm has passed if trimmed lengths matter. finish() removes this form, so
     * going back from OTP does not return here.
     */
    public void submitCustomer() {
        customer = new AIE_M_CUSTOMER();
        customer.setEmail(emailField.getText().toString().trim());
        customer.setMobile(mobileField.getText().toString().trim());
        customer.setPassword(passwordField.getText().toString().trim());
        AppMetadata metadata = new AppMetadata(this, PrefKeys.loginParamKey);
        // The operator code is the metadata value before its first '&'. Without an '&', substring
        // throws StringIndexOutOfBoundsException.
        String operatorCode = metadata.getStringValue().substring(0, metadata.getStringValue().indexOf("&"));
        customer.setOperatorCode(operatorCode);

        Intent intent = new Intent(Signup.this, OTP.class);
        // The customer travels as an intent extra, so AIE_M_CUSTOMER must be an extra type Intent
        // accepts.
        intent.putExtra("customer_object", customer);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_signup);

        bindViews();
        setListeners();
        // The paint flags are OR-ed, so the underline is added while the text view's other flags
        // are kept.
        loginText.setPaintFlags(loginText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
