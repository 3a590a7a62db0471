/*
 * Countdown that rewrites a TextView's text once per interval with the whole seconds left. When it
 * finishes, it sets the final text and copies that text into the owning OtpHelper's lastOtp.
 */
package com.tg.sdk.Activity;

import android.os.CountDownTimer;
import android.widget.TextView;

class TextViewCountDownTimer extends CountDownTimer {
    final OtpHelper otpHelper;
    final TextView tv;
    final String first;
    final String second;
    final String finishText;


    TextViewCountDownTimer(OtpHelper otpHelper, long millisInFuture, long countDownInterval, TextView tv, String first, String second, String finishText) {
        super(millisInFuture, countDownInterval);
        this.otpHelper = otpHelper;
        this.tv = tv;

        this.first = first;
        this.second = second;
        this.finishText = finishText;

    }

    @Override
    public void onFinish() {
        this.tv.setText(this.finishText);
        this.otpHelper.lastOtp = this.finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: with 29,400 ms left and texts "Resend in " and "s", the view
        // shows "Resend in 29s".
        this.tv.setText(this.first + millisUntilFinished / 1000 + this.second);
    }
}
