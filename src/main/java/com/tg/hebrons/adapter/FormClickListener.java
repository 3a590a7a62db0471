/*
 * Forwards a click on a row to the FormItemListener, with the key this listener was made for and
 * the row position read from the clicked view's tag.
 */
package com.tg.hebrons.adapter;

import android.view.View;

class FormClickListener implements View.OnClickListener {

    final FormViewHolder viewHolder;
    final FormItemListener listener;
    final int key;

    FormClickListener(FormViewHolder viewHolder, FormItemListener listener, int key) {
        this.viewHolder = viewHolder;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        // The cast unboxes the tag that FormViewHolder.bindClick sets, so a view with no Integer
        // tag throws here.
        int position = (Integer) v.getTag();
        listener.onItemClick(key, position);
    }
}
