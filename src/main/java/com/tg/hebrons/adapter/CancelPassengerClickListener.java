package com.tg.hebrons.adapter;

import android.view.View;

/**
 * Reports a click as (row position, index read from the clicked view's tag). The tag must hold an
 * Integer or the cast fails.
 */
class CancelPassengerClickListener implements View.OnClickListener {

    final CancelPassengerViewHolder parent;
    final CancelPassengerClickCallback callback;
    final int position;

    CancelPassengerClickListener(CancelPassengerViewHolder parent, CancelPassengerClickCallback callback, int position) {

        this.parent = parent;
        this.callback = callback;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        callback.onPassengerClick(position, index);
    }
}
