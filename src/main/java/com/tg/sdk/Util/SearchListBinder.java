/*
 * Connects a RecyclerView to a search box. setupSearchList shows every item at first, and each
 * text change reruns filter, which rebuilds the shown list and notifies the adapter. The adapter
 * holds the shownItems list object itself, so that list is cleared and refilled in place rather
 * than replaced.
 */
package com.tg.sdk.Util;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.tg.sdk.adapter.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchListBinder {

    List<String> items;
    List<String> shownItems = new ArrayList<String>();
    ListAdapter adapter;

    public void setupSearchList(RecyclerView recyclerView, List<String> items, EditText searchEdit,
                                Activity activity, int layoutId, int textViewId) {
        this.items = items;
        shownItems.addAll(items);
        adapter = new ListAdapter(activity, shownItems, layoutId, textViewId);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    // Shows the items that contain the text, ignoring case.
    void filter(String text) {
        // Trimming makes a query of only spaces match every item, since every string contains the
        // empty string. For example, " BUS" becomes "bus" and matches "Bus Stand".
        String query = text.trim().toLowerCase();
        shownItems.clear();
        for (String item : items) {
            if (item.toLowerCase().contains(query)) {
                shownItems.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
