/*
 * Checks a new customer's phone with a one-time code, then registers the customer. onCreate reads
 * the customer passed in the intent and shows its mobile number. It builds a message with a code
 * from otpHelper.randomInt(1000, 9999) and has OtpHelper send it to the send-OTP endpoint along
 * with that code. It then starts OtpHelper's countdown on the done button. registerCustomer later
 * posts the customer JSON to the register endpoint, and OtpRegisterResponseHandler receives the
 * reply.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tg.hebrons.Model.AIE_M_CUSTOMER;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ApiEndpoints;
import com.tg.sdk.Activity.OtpHelper;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.api.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class OTP extends Activity {

    Button doneButton;
    EditText otpEditText;
    TextView otpMessageText;
    ProgressBar progressBar;
    AIE_M_CUSTOMER customer;

    OtpHelper otpHelper = new OtpHelper();

    boolean canResend = true;
    long lastSentTime = 0;

    public void bindViews() {
        otpEditText = (EditText) findViewById(R.id.editxt_otp);
        doneButton = (Button) findViewById(R.id.btn_done);
        doneButton.setOnClickListener(new OtpVerifyClickListener(this));

        otpMessageText = (TextView) findViewById(R.id.txt_vw_otp3);
        progressBar = (ProgressBar) findViewById(R.id.google_progress);
    }

    /**
     * Before posting, this disables the done button, shows the progress bar and clears canResend,
     * so the screen reflects a pending request. If customerJson is not valid JSON, jsonStruc stays
     * null and is posted as is.
     */
    public void registerCustomer(Context context, String customerJson) {
        doneButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        setCanResend(false);

        JSONObject jsonStruc = null;
        try {
            jsonStruc = new JSONObject(customerJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiUrls apiUrls = new ApiUrls(this);
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        String registerURL = apiUrls.getBaseUrl() + apiEndpoints.getRegisterPath();

        System.out.println("regjsonstruc"+jsonStruc);
        new PostRequest(this, registerURL, jsonStruc, new OtpRegisterResponseHandler(this, context));
    }

    public void setCanResend(boolean canResend) {
        this.canResend = canResend;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_otp);

        bindViews();

        // The launching intent must carry a Serializable AIE_M_CUSTOMER under "customer_object".
        // Its mobile number is both the text shown and the target of the OTP.
        customer = (AIE_M_CUSTOMER) getIntent().getSerializableExtra("customer_object");
        otpMessageText.setText(customer.getMobile());

        ApiUrls apiUrls = new ApiUrls(OTP.this);
        ApiEndpoints apiEndpoints = new ApiEndpoints();
        String otpURL = apiUrls.getBaseUrl() + apiEndpoints.getSendOtpPath();


        String deviceLoginId = "&mobile=" + customer.getMobile() + "&content='Verification code received " + String.valueOf(otpHelper.randomInt(1000, 9999)) + "'";

        JSONObject jsonStruc = new JSONObject();

        // randNo is used both in the message content and as the argument to sendOtp, so the code
        // in the text always matches the code given to the helper.
        int randNo = otpHelper.randomInt(1000, 9999);

        try {
            jsonStruc.put("mobile", customer.getMobile());
            jsonStruc.put("content", "Verification code received " + String.valueOf(randNo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        otpHelper.sendOtp(customer.getMobile(), otpURL, jsonStruc, this, randNo);

        // The countdown is tied to the done button's id and is given the prompt text pieces and a
        // "Resend" label.
        otpHelper.startCountDown(R.id.btn_done, this, 60000, 1000, "Enter OTP within ", " Seconds", "Resend");
    }
}
