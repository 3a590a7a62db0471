/*
 * Checkbox listener that bindValue creates for one key and row; each tick or untick is stored as a
 * string in the static values map at that row.
 */
package com.tg.hebrons.adapter;

import android.widget.CompoundButton;

import java.util.ArrayList;

/**
 * Writes a row's checkbox state back into CancelPassengerAdapter.values.
 */
class CancelPassengerCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CancelPassengerAdapter adapter;
    final Integer key;
    final CancelPassengerViewHolder holder;
    final int position;


    CancelPassengerCheckListener(CancelPassengerAdapter adapter, Integer key,CancelPassengerViewHolder holder, int position) {
        this.adapter = adapter;
        this.key = key;
        this.holder = holder;
        this.position = position;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the static map, so it writes into the lists of whichever adapter was constructed
        // last.
        ArrayList<String> value = CancelPassengerAdapter.values.get(key);

        // Stores "true" or "false" in the same slot bindValue tests for "cancel". The key's list
        // must already hold index position.
        value.set(position, String.valueOf(buttonView.isChecked()));
        // put stores the same list object back, so the map changes only by the set above.
        CancelPassengerAdapter.values.put(key, value);
    }

}
