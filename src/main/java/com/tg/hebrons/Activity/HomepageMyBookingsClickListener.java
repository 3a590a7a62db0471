/*
 * Opens MyBookings from Homepage and ignores taps that come within 2000 ms of the last accepted
 * tap. lastClickTime is shared with the cancel-bookings button, so the two buttons block each
 * other.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

class HomepageMyBookingsClickListener implements View.OnClickListener {
    final Homepage homepage;

    HomepageMyBookingsClickListener(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - this.homepage.lastClickTime >= 2000) {
            this.homepage.lastClickTime = SystemClock.elapsedRealtime();
            this.homepage.startActivity(new Intent(this.homepage, MyBookings.class));
        }
    }
}
