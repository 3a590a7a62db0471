/*
 * Item-view click listener that CancelPassengerViewHolder.setClickListener installs, forwarding a
 * fixed key and the tagged row position to the callback.
 */
package com.tg.hebrons.adapter;

import android.view.View;

/**
 * Reports a click as (key, row position read from the clicked view's tag). The tag must hold an
 * Integer or the cast fails.
 */
class CancelPassengerClickListener implements View.OnClickListener {

    final CancelPassengerViewHolder parent;
    final CancelPassengerClickCallback callback;
    final int key;

    CancelPassengerClickListener(CancelPassengerViewHolder parent, CancelPassengerClickCallback callback, int key) {

        this.parent = parent;
        this.callback = callback;
        this.key = key;
    }


    @Override
    public void onClick(View v) {
        // setClickListener writes the position into the item view's tag before installing this
        // listener, so the unboxing yields the bound row.
        int position = (Integer) v.getTag();
        callback.onPassengerClick(key, position);
    }
}
