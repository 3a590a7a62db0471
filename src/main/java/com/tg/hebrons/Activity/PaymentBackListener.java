/*
 * Click handler for Payment's back control. It routes the tap through onBackPressed rather than
 * finishing the activity directly.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class PaymentBackListener implements View.OnClickListener {

    final Payment payment;

    PaymentBackListener(Payment payment) {
        this.payment = payment;
    }

    /**
     * Delegates to the activity's back handling, so any override there also applies.
     */
    @Override
    public void onClick(View v) {
        payment.onBackPressed();
    }
}
