package com.tg.sdk.adapter;

import android.view.View;

class FormClickListener implements View.OnClickListener {
    final FormViewHolder holder;
    final OnActionListener listener;
    final int viewId;

    FormClickListener(FormViewHolder holder, OnActionListener listener, int viewId) {
        this.holder = holder;
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the row's tag set in bindClickListener; viewId was fixed when
        // the listener was made.
        int position = (int) holder.itemView.getTag();

        this.listener.onAction(viewId, position);
    }
}
