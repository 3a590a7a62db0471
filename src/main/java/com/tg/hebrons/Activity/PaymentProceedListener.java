package com.tg.hebrons.Activity;

import android.view.View;

class PaymentProceedListener implements View.OnClickListener {

    final Payment payment;

    PaymentProceedListener(Payment payment) {
        this.payment = payment;
    }

    /**
     * Validation and submission are both left to Payment.submitBooking.
     */
    @Override
    public void onClick(View v) {
        payment.submitBooking();
    }
}
