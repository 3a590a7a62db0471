package com.tg.hebrons.Activity;

import com.tg.sdk.adapter.OnActionListener;

class PrintClickListener implements OnActionListener {
    final BookingDetails activity;

    PrintClickListener(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onAction(int RES_ID, int name) {
        System.out.println("name clicked" + name);
        System.out.println("RES_ID clicked" + RES_ID);
    }
}
