/*
 * Receives passenger taps from the booking details list and writes the tapped position to standard
 * output.
 */
package com.tg.hebrons.Activity;

import com.tg.hebrons.adapter.PassengerClickCallback;

class MyBookingDetailsItemListener implements PassengerClickCallback {
    final MyBookingDetails details;

    MyBookingDetailsItemListener(MyBookingDetails details) {
        this.details = details;
    }

    @Override
    public void onPassengerClick(int fieldId, final int position) {
        System.out.println("name clicked" + position);
    }
}
