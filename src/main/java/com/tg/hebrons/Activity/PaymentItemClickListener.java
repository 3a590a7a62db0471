package com.tg.hebrons.Activity;

import com.tg.hebrons.adapter.FormItemListener;

class PaymentItemClickListener implements FormItemListener {

    final Payment payment;

    PaymentItemClickListener(Payment payment) {
        this.payment = payment;
    }

    /**
     * Only logs the position; key is ignored and no state changes.
     */
    @Override
    public void onItemClick(int key, int position) {
        System.out.println("name clicked" + position);
    }
}
