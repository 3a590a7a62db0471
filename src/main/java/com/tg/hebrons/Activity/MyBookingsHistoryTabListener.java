/*
 * Switches the bookings screen to its history tab: it clears showingUpcoming, swaps the two
 * buttons' text colours and backgrounds, then calls populateList.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;

class MyBookingsHistoryTabListener implements View.OnClickListener {
    final MyBookings bookings;

    MyBookingsHistoryTabListener(MyBookings bookings) {
        this.bookings = bookings;
    }

    @Override
    public void onClick(View v) {
        // The upcoming tab listener mirrors this: it sets the flag true and uses the other pair of
        // backgrounds.
        bookings.showingUpcoming = false;
        bookings.upcomingButton.setTextColor(bookings.getResources()
                .getColor(
                        R.color.black));
        bookings.historyButton.setTextColor(bookings.getResources()
                .getColor(R.color.white));
        bookings.upcomingButton
                .setBackgroundResource(R.drawable.upcoming_btn_bg1);
        bookings.historyButton
                .setBackgroundResource(R.drawable.history_btn_bg1);
        // Called last, so the flag and button styles are already updated when the list is rebuilt.
        bookings.populateList();
    }
}
