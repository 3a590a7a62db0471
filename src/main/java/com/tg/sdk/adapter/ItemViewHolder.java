/*
 * Holds one list row's text view, found once by the adapter's textViewId; the field is null if the
 * inflated layout has no view with that id.
 */
package com.tg.sdk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    TextView textView;
    final ListAdapter adapter;

    public ItemViewHolder(ListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.textView = (TextView) itemView.findViewById(this.adapter.textViewId);
    }


}
