package com.tg.hebrons.Activity;

import com.tg.sdk.adapter.OnActionListener;

class BookingDetailsItemClickListener implements OnActionListener {
    final BookingDetails activity;

    BookingDetailsItemClickListener(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onAction(int viewId, int position) {
        System.out.println("name clicked" + position);
        System.out.println("RES_ID clicked" + viewId);
    }
}
