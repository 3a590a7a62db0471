/*
 * Shows a list of strings in a RecyclerView, writing one per row into the row's text view. Clicks
 * go through ItemClickListener, which reports the chosen string and its position to the activity
 * when the activity implements SelectionListener.
 */
package com.tg.sdk.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tg.sdk.listener.SelectionListener;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter {

    List<String> items = new ArrayList<String>();
    int layoutId, textViewId;
    /**
     * Filled in by ItemClickListener at click time from the activity, not by this class.
     */
    SelectionListener listener;
    Activity activity;

    public ListAdapter(Activity activity, List<String> items, int layoutId, int textViewId) {

        // The caller's list is kept as is; getItemCount reads its size on each call.
        this.items = items;
        this.activity = activity;
        this.layoutId = layoutId;
        this.textViewId = textViewId;


    }

    // Adapter base methods
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((ItemViewHolder) holder, position);
    }

    // custom methods

    public void bindItem(ItemViewHolder holder, int position){
        // holder.itemView is tagged with the position; ItemClickListener casts that tag back to int to
        // find the item.
        holder.textView.setText(this.items.get(position));

        holder.itemView.setTag(position);
        // A new listener is made on every bind; each one points back to this adapter.
        holder.itemView.setOnClickListener(new ItemClickListener(this));
    }

    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ItemViewHolder(this, itemView);
    }
}
