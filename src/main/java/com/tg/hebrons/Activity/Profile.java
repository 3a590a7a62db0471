/*
 * Profile screen that loads the signed-in customer's details and posts edits back to the server.
 * onCreate binds the views, attaches the back and save listeners, requests the profile and fills
 * the gender spinner. ProfileLoadCallback and ProfileUpdateCallback receive the responses.
 * saveProfile turns the form into a profile model, serialises it with Gson and hands the JSON to
 * sendProfileUpdate, which posts it. validateInputs checks the form separately, and saveProfile
 * does not call it.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.Model.AIE_M_PROFILE;
import com.tg.hebrons.R;
import com.tg.hebrons.Utility.FieldValidator;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.hebrons.constants.ParamKeys;
import com.tg.sdk.Util.AppMetadata;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.config.PrefKeys;
import com.tg.sdk.api.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends Activity {

    ProgressBar progressBar;
    EditText firstNameField;
    EditText emailField;
    EditText phoneField;
    EditText lastNameField;
    Button saveButton;
    /**
     * Result of the last validateInputs run, which resets it to true before checking.
     */
    boolean valid = true;
    long timestamp = 0;
    Spinner genderSpinner;
    String selectedGender;
    /**
     * Spinner items. saveProfile maps any selection other than "MALE" to "FEMALE".
     */
    String[] genders = {"MALE", "FEMALE"};
    RelativeLayout backLayout;


    public void bindViews() {
        firstNameField = (EditText) findViewById(R.id.edtxt_fname);
        emailField = (EditText) findViewById(R.id.edtxt_email);
        phoneField = (EditText) findViewById(R.id.edtxt_ph);
        lastNameField = (EditText) findViewById(R.id.edtxt_lname);
        saveButton = (Button) findViewById(R.id.btn_save);
        genderSpinner = (Spinner) findViewById(R.id.gender_spinner);
        backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
        progressBar = (ProgressBar) findViewById(R.id.google_progress);
    }

    /**
     * Parses the JSON string back into a JSONObject for PostRequest. If parsing fails, the
     * exception is printed and the request is still made with params left null.
     */
    public void sendProfileUpdate(Context context, String profileJson) {
        JSONObject params = null;
        try {
            params = new JSONObject(profileJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiUrls urls = new ApiUrls(this);
        ApiEndpoints endpoints = new ApiEndpoints();
        // The update goes to the base URL plus the customer profile path, a different path from
        // the one loadProfile posts to.
        String url = urls.getBaseUrl() + endpoints.getCustomerProfilePath();

        System.out.println("uddate url::" + url);
        System.out.println("uddate json::" + params);

        // The callback gets both this activity and the caller's context.
        new PostRequest(this, url, params, new ProfileUpdateCallback(this, context));
    }

    /**
     * Every check runs even after one fails, so each bad field shows its own error.
     */
    public boolean validateInputs() {
        valid = true;
        if (!FieldValidator.validateRequired(firstNameField)) {
            valid = false;
        }

        if (FieldValidator.validateRequired(lastNameField)) {
        } else {
            valid = false;
        }

        if (FieldValidator.validateEmail(emailField, true)) {
        } else {
            valid = false;
        }
        // The phone length is counted without trimming. For example, "98765 4321" is 10 characters
        // and passes, while " 9876543210" is 11 and fails, although saveProfile trims before
        // storing.
        if (phoneField.getText().toString().length() != 10) {
            phoneField.setError("Enter 10 digit number");
            valid = false;
        }
        return valid;
    }

    /**
     * Shows the progress bar and posts the stored email and the operator code to the customer
     * path. ProfileLoadCallback handles the reply.
     */
    public void loadProfile() {
        progressBar.setVisibility(View.VISIBLE);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("email", Prefs.getString(ParamKeys.email, ""));
            // If the metadata value has no '&', indexOf returns -1 and substring throws
            // StringIndexOutOfBoundsException, which the JSONException catch does not handle.
            AppMetadata metadata = new AppMetadata(this, PrefKeys.loginParamKey);
            // the operator code is the part of the metadata value before '&'
            jsonObject.put("operatorCode", metadata.getStringValue().substring(0, metadata.getStringValue().indexOf("&")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiUrls urls = new ApiUrls(this);
        ApiEndpoints endpoints = new ApiEndpoints();
        String url = urls.getBaseUrl() + endpoints.getCustomerPath();

        new PostRequest(this, url, jsonObject, new ProfileLoadCallback(this));
    }

    public void setListeners() {
        backLayout.setOnClickListener(new ProfileBackListener(this));
        saveButton.setOnClickListener(new ProfileSaveListener(this));
    }

    /**
     * Runs no validation itself. The email field fills both the email and the new email id. The
     * model is serialised by Gson and posted through sendProfileUpdate.
     */
    public void saveProfile() {
        AIE_M_PROFILE profile = new AIE_M_PROFILE();
        profile.setFirstName(firstNameField.getText().toString().trim());
        profile.setLastName(lastNameField.getText().toString().trim());
        profile.setEmail(emailField.getText().toString().trim());
        profile.setNewEmailId(emailField.getText().toString().trim());
        profile.setMobile(phoneField.getText().toString().trim());
        if (genderSpinner.getSelectedItem().toString().equals("MALE")) {
            profile.setGender("MALE");
        } else profile.setGender("FEMALE");
        Gson gson = new Gson();
        String customerObject = gson.toJson(profile);
        sendProfileUpdate(this, customerObject);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_profile);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // bindViews must come first, because setListeners and loadProfile use the fields it sets.
        bindViews();
        setListeners();
        loadProfile();
        System.out.println("aaa " + Prefs.getString(ParamKeys.email, ""));

        // The spinner starts on the first item, "MALE", until the user or other code changes it.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, genders);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(spinnerArrayAdapter);
        genderSpinner.setOnItemSelectedListener(new GenderSpinnerListener(this));

        System.out.print("spin val" + " " + selectedGender);
    }
}
