package com.tg.hebrons.adapter;

import android.view.View;

class TripClickListener implements View.OnClickListener {

    final TripViewHolder viewHolder;
    final TripItemListener listener;
    /**
     * Holds the widget key passed in as bindClick's id, not a row. The row comes from the clicked
     * view's tag.
     */
    final int position;

    TripClickListener(TripViewHolder viewHolder, TripItemListener listener, int position) {
        this.viewHolder = viewHolder;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int pos = (Integer) v.getTag();
        listener.onItemClick(position, pos);
    }
}
