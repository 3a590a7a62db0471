package com.tg.hebrons.Activity;

import com.tg.hebrons.adapter.SeatClickCallback;

class CancelDetailsNameClickListener implements SeatClickCallback {
    final CancelDetails details;

    CancelDetailsNameClickListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onSeatClick(int action_id, int seat) {
        System.out.println("name clicked" + seat);
    }
}
