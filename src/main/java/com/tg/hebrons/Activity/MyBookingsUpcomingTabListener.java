/*
 * Switches the bookings screen to its upcoming tab: it sets showingUpcoming, swaps the two
 * buttons' text colours and backgrounds, then calls populateList.
 */
package com.tg.hebrons.Activity;

import android.view.View;

import com.tg.hebrons.R;

class MyBookingsUpcomingTabListener implements View.OnClickListener {
    final MyBookings bookings;

    MyBookingsUpcomingTabListener(MyBookings bookings) {
        this.bookings = bookings;
    }

    @Override
    public void onClick(View v) {
        // The history tab listener mirrors this: it clears the flag and uses the "1" variants of
        // both backgrounds.
        bookings.showingUpcoming = true;
        bookings.upcomingButton.setTextColor(bookings.getResources().getColor(
                R.color.white));
        bookings.historyButton.setTextColor(bookings.getResources()
                .getColor(
                        R.color.black));
        bookings.upcomingButton
                .setBackgroundResource(R.drawable.upcoming_btn_bg);
        bookings.historyButton
                .setBackgroundResource(R.drawable.history_btn_bg);
        // Called last, so the flag and button styles are already updated when the list is rebuilt.
        bookings.populateList();
    }
}
