/*
 * Supports a verification screen with one-time codes: it picks a random code, stores it when
 * sending through a POST request, and checks user input against it. It can also run countdown text
 * on a view and check that a view's field is filled. otpCode is shared state: zero means no code
 * was sent, so isOtpMatch fails until sendOtp stores one. The countdown timers write their finish
 * text into lastOtp.
 */
package com.tg.sdk.Activity;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tg.hebrons.Utility.FieldValidator;
import com.tg.sdk.Util.SmsConfig;
import com.tg.sdk.api.PostRequest;

import org.json.JSONObject;

import java.security.SecureRandom;

public class OtpHelper {
    public int otpCode;
    public String lastOtp;
    protected boolean valid;
    SmsConfig smsConfig;
    public OtpHelper(){
        otpCode = 0;
        valid = true;
        smsConfig = new SmsConfig();
    }
    public  int randomInt(int min, int max) {
        // Inclusive range: for min 1000 and max 9999 the span is 9000, and nextDouble in [0,1)
        // gives 0 to 8999, plus 1000 gives 1000 to 9999.
        return (int) Math.floor(new SecureRandom().nextDouble() * (max - min + 1)) + min;
    }
    // view id, duration in milliseconds, unused, text before and after the remaining seconds, text shown on finish
    public void startCountDown(int id, Activity ctx,long timeInMillis, int p, String first, String second, String onFinish){
        // The view type is picked by lower-cased class name. A view matching none of the three
        // names gets no countdown.
        String className = ctx.findViewById(id).getClass().getName().toLowerCase();
        if(className.contains("textview")){
            TextView tv = (TextView)ctx.findViewById(id);
            new TextViewCountDownTimer(this, timeInMillis, 1000, tv, first, second, onFinish).start();

        }else if(className.contains("edittext")){
            EditText et = (EditText)ctx.findViewById(id);
            new EditTextCountDownTimer(this, timeInMillis, 1000, et, first, second, onFinish).start();
        }else if(className.contains("button")){
            Button bt = (Button)ctx.findViewById(id);
            new ButtonCountDownTimer(this, timeInMillis, 1000, bt, first, second, onFinish).start();

        }
    }
    public boolean validateField(int id, Activity ctx){
        valid = true;
        String className = ctx.findViewById(id).getClass().getName().toLowerCase();
        if(className.contains("textview")){
            TextView tv = (TextView)ctx.findViewById(id);
            if(!FieldValidator.validateRequired(tv)) valid = false;

        }else if(className.contains("edittext")){
            EditText et = (EditText)ctx.findViewById(id);
            if(!FieldValidator.validateRequired(et)) valid = false;
        }else if(className.contains("button")){
            Button bt = (Button)ctx.findViewById(id);
            if(!FieldValidator.validateRequired(bt)) valid = false;
        }
        return valid;
    }
    public boolean isOtpMatch(String otp){
        boolean result = false;
        // Input is trimmed before comparison, so " 4821 " matches code 4821.
        if(otpCode != 0 && otp.trim().equals(String.valueOf(otpCode))){
            result = true;
        }
        return result;
    }

    public boolean sendOtp(String mobile, String url, JSONObject parameters, Activity activity, int code){
        otpCode = code;
        this.smsConfig.setMessageText(mobile);
        this.smsConfig.setRoute(smsConfig.getVerificationMessage()+code);
        new PostRequest(activity, url,parameters,new OtpResultLogger(this));

        // Returns true as soon as the request is created, not when it completes; OtpResultLogger
        // only logs the outcome.
        return true;


    }



}
