/*
 * Opens CancelBookings from Homepage and ignores taps that come within 2000 ms of the last
 * accepted tap. lastClickTime is shared with the My Bookings button, so a tap on either button
 * blocks both for that window.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

class HomepageCancelBookingsClickListener implements View.OnClickListener {
    final Homepage homepage;

    HomepageCancelBookingsClickListener(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - this.homepage.lastClickTime >= 2000) {
            this.homepage.lastClickTime = SystemClock.elapsedRealtime();
            this.homepage.startActivity(new Intent(this.homepage, CancelBookings.class));
        }
    }
}
