package com.tg.hebrons.Activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.tg.sdk.adapter.OnActionListener;

class CancelBookingsItemClickListener implements OnActionListener {
    final CancelBookings bookings;

    CancelBookingsItemClickListener(CancelBookings bookings) {
        this.bookings = bookings;
    }

    @Override
    public void onAction(int actionId, int position) {
        System.out.println("position" + position);
        Intent mybookingdetails = new Intent(this.bookings, CancelDetails.class);
        mybookingdetails.putExtra("mybookingjson", new Gson().toJson(this.bookings.bookings.get(position)));
        this.bookings.startActivityForResult(mybookingdetails, 9000);
    }
}
