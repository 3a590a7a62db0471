/*
 * Saves a check box's state as "true" or "false" in the static TripAmenityAdapter.values list of
 * its key, at the row it was bound for; TripAmenityAdapter.bindValue restores it with
 * Boolean.parseBoolean.
 */
package com.tg.hebrons.adapter;

import android.widget.CompoundButton;

import java.util.ArrayList;

class TripCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TripAmenityAdapter adapter;
    final Integer key;
    final int position;

    TripCheckListener(TripAmenityAdapter adapter, Integer key, int position) {
        this.adapter = adapter;
        this.key = key;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ArrayList<String> value = TripAmenityAdapter.values.get(key);
        // set throws IndexOutOfBoundsException when the position lies past the list's end.
        value.set(position, String.valueOf(buttonView.isChecked()));
        TripAmenityAdapter.values.put(key, value);
    }
}
