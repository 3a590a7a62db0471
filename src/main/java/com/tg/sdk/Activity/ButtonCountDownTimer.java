/*
 * Countdown that rewrites a Button's text once per interval with the whole seconds left. When it
 * finishes, it sets the final text and copies that text into the owning OtpHelper's lastOtp.
 */
package com.tg.sdk.Activity;

import android.os.CountDownTimer;
import android.widget.Button;

class ButtonCountDownTimer extends CountDownTimer {
    final OtpHelper otpHelper;
    final Button bt;
    final String first;
    final String second;
    final String finishText;

    ButtonCountDownTimer(OtpHelper otpHelper,long millisInFuture, long countDownInterval, Button bt, String first, String second, String finishText) {
        super(millisInFuture, countDownInterval);
        this.otpHelper = otpHelper;
        this.bt = bt;
        this.first = first;
        this.second = second;
        this.finishText = finishText;

    }

    @Override
    public void onFinish() {
        this.bt.setText(this.finishText);
        this.otpHelper.lastOtp = this.finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: with 29,400 ms left and texts "Resend in " and "s", the
        // button shows "Resend in 29s".
        this.bt.setText(this.first + millisUntilFinished / 1000 + this.second);

    }
}
