package com.tg.hebrons.adapter;

import android.view.View;

class FormClickListener implements View.OnClickListener {

    final FormViewHolder viewHolder;
    final FormItemListener listener;
    /**
     * Holds the widget key passed in as bindClick's id, not a row. The row comes from the clicked
     * view's tag.
     */
    final int position;

    FormClickListener(FormViewHolder viewHolder, FormItemListener listener, int position) {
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
