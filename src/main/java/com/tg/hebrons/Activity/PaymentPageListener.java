/*
 * Resizes the payment pager whenever another page becomes selected, by passing the new position to
 * Payment.adjustPagerHeight. The scroll callbacks do nothing.
 */
package com.tg.hebrons.Activity;

class PaymentPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    final Payment payment;

    PaymentPageListener(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        payment.adjustPagerHeight(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
