/*
 * On a list row click, reads the row position from the clicked view's tag. If the adapter's
 * activity implements SelectionListener, it passes that activity the item text and position.
 */
package com.tg.sdk.adapter;

import android.view.View;

import com.tg.sdk.listener.SelectionListener;

class ItemClickListener implements View.OnClickListener {

    final ListAdapter adapter;

    ItemClickListener(ListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (this.adapter.activity instanceof SelectionListener){
            this.adapter.listener= (SelectionListener) this.adapter.activity;
            this.adapter.listener.onItemSelected(this.adapter.items.get(position), position);

        }
    }
}
