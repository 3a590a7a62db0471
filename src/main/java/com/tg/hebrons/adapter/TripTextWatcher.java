/*
 * Saves the text of a row's EditText in the static TripAmenityAdapter.values list after each edit.
 * Unlike FormTextWatcher, it carries the key, position and holder given at creation instead of
 * reading them from the view's id and tag.
 */
package com.tg.hebrons.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class TripTextWatcher implements TextWatcher {

    final TripAmenityAdapter adapter;
    final Integer key;
    final int position;
    final TripViewHolder holder;

    TripTextWatcher(TripAmenityAdapter adapter, Integer key, int position, TripViewHolder holder) {
        this.adapter = adapter;
        this.key = key;
        this.position = position;
        this.holder = holder;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ArrayList<String> value = TripAmenityAdapter.values.get(key);
        // The text is read through the holder's map by key; this is the field the watcher was
        // attached to, so it matches the Editable passed in.
        value.set(position, holder.editTexts.get(key).getText().toString());
        TripAmenityAdapter.values.put(key, value);
    }
}
