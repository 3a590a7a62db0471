/*
 * Item-action callback for BookingDetails that only writes the clicked name and resource id to
 * standard output. It changes no state and starts nothing.
 */
package com.tg.hebrons.Activity;

import com.tg.sdk.adapter.OnActionListener;

class BookingDetailsItemClickListener implements OnActionListener {
    final BookingDetails activity;

    BookingDetailsItemClickListener(final BookingDetails bookingDetails) {
        this.activity = bookingDetails;
    }

    @Override
    public void onAction(int RES_ID, int name) {
        System.out.println("name clicked" + name);
        System.out.println("RES_ID clicked" + RES_ID);
    }
}
