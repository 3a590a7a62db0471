package com.tg.hebrons.adapter;

import android.view.View;

/**
 * Despite its name, position holds the field id passed by bindClick. The row position comes from
 * the view's tag.
 */
class PassengerClickListener implements View.OnClickListener {

    final PassengerViewHolder holder;
    final PassengerClickCallback listener;
    final int position;

    PassengerClickListener(PassengerViewHolder holder, PassengerClickCallback listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        int index = (Integer) v.getTag();
        // The callback receives the field id first and the row position second.
        listener.onPassengerClick(position, index);

    }
}
