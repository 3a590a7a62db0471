/*
 * Passes a row click to the TripItemListener, with this listener's key and the position tag that
 * TripViewHolder.bindClick set on the row.
 */
package com.tg.hebrons.adapter;

import android.view.View;

class TripClickListener implements View.OnClickListener {

    final TripViewHolder viewHolder;
    final TripItemListener listener;
    final int key;

    TripClickListener(TripViewHolder viewHolder, TripItemListener listener, int key) {
        this.viewHolder = viewHolder;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        // Unboxing the tag throws when the view carries no Integer tag.
        int position = (Integer) v.getTag();
        listener.onItemClick(key, position);
    }
}
