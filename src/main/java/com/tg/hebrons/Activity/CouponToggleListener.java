/*
 * Shows or hides the coupon input when the coupon checkbox is clicked. Ticking it shows the field
 * and the discount row and re-enables apply. Unticking it clears the code, resets the discount to
 * zero, recomputes the payable total from the shown amounts and hides the input and the discount
 * row.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import java.text.DecimalFormat;

class CouponToggleListener implements View.OnClickListener {

    final Payment payment;

    CouponToggleListener(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onClick(View v) {
        if (payment.couponCheckBox.isChecked())
        {
            payment.couponEditText.setVisibility(View.VISIBLE);
            payment.applyButton.setVisibility(View.VISIBLE);
            // Needed because a coupon reply disables apply after a coupon has been applied.
            payment.applyButton.setEnabled(true);
            payment.discountTotalLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            payment.couponEditText.setVisibility(View.GONE);
            payment.applyButton.setVisibility(View.GONE);
            payment.couponEditText.setText("");
            // The reset comes before the sum below, so the discount term adds 0 and the coupon is
            // removed from the total.
            payment.discountTotalText.setText("0.00");
            // Example: 500 + 20 + 0 + 9.4 gives "529.40". gatewayChargeText keeps the extra charge
            // computed while the coupon was applied.
            Double temp = Double.parseDouble(String.valueOf(payment.totalText.getText())) + Double.parseDouble(String.valueOf(payment.serviceTotalText.getText())) + Double.parseDouble(String.valueOf(payment.discountTotalText.getText())) + Double.parseDouble(String.valueOf(payment.gatewayChargeText.getText()));
            // Same pattern as CouponResponseCallback, so totals look alike on both paths.
            DecimalFormat df = new DecimalFormat("0.00##");
            payment.paymentTotalText.setText(df.format(temp));
            payment.discountTotalLayout.setVisibility(View.GONE);
        }

    }
}
