/*
 * Forwards a tap on a passenger row to PassengerClickCallback with this listener's field id and
 * the row position read from the view's tag.
 */
package com.tg.hebrons.adapter;

import android.view.View;

class PassengerClickListener implements View.OnClickListener {

    final PassengerViewHolder holder;
    final PassengerClickCallback listener;
    final int fieldId;

    PassengerClickListener(PassengerViewHolder holder, PassengerClickCallback listener, int fieldId) {
        this.holder = holder;
        this.listener = listener;
        this.fieldId = fieldId;
    }

    @Override
    public void onClick(View v) {

        // The tag is set by PassengerViewHolder.bindClick; a view without it fails the unboxing
        // here.
        int position = (Integer) v.getTag();
        listener.onPassengerClick(fieldId, position);

    }
}
