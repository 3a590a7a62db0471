package com.tg.hebrons.Activity;

/**
 * Pager callback that keeps the pager height in step with the current position.
 */
class PaymentPageListener implements android.support.v4.view.ba {

    final Payment payment;

    PaymentPageListener(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void a(int position) {
        // Delegates the resize to Payment for the given position.
        payment.adjustPagerHeight(position);
    }

    @Override
    public void b(int state) {

    }
}
