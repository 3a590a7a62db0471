/*
 * Countdown that rewrites an EditText's text once per interval with the whole seconds left. When
 * it finishes, it sets the final text and copies that text into the owning OtpHelper's lastOtp.
 */
package com.tg.sdk.Activity;

import android.os.CountDownTimer;
import android.widget.EditText;

class EditTextCountDownTimer extends CountDownTimer {
    final OtpHelper otpHelper;
    final EditText et;
    final String first;
    final String second;
    final String finishText;

    EditTextCountDownTimer(OtpHelper otpHelper, long millisInFuture, long countDownInterval, EditText et, String first, String second, String finishText) {
        super(millisInFuture, countDownInterval);
        this.otpHelper = otpHelper;
        this.et = et;
        this.first = first;
        this.second = second;
        this.finishText = finishText;

    }

    @Override
    public void onFinish() {
        this.et.setText(this.finishText);
        this.otpHelper.lastOtp = this.finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: with 29,400 ms left and texts "Wait " and "s", the field
        // shows "Wait 29s".
        this.et.setText(this.first + millisUntilFinished / 1000 + this.second);

    }
}
