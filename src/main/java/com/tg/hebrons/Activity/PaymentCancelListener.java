/*
 * Click handler for Payment's cancel control. It routes the tap through onBackPressed, so
 * cancelling and going back behave alike.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class PaymentCancelListener implements View.OnClickListener {

    final Payment payment;

    PaymentCancelListener(Payment payment) {
        this.payment = payment;
    }

    /**
     * Delegates to the activity's back handling, the same as the back button.
     */
    @Override
    public void onClick(View v) {
        payment.onBackPressed();

    }
}
