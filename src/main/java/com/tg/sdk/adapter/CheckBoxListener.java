/*
 * Writes a checkbox's new state, as the string "true" or "false", into the shared form values, at
 * the list for its column and the row position it was bound to.
 */
package com.tg.sdk.adapter;

import android.widget.CompoundButton;

import java.util.ArrayList;

class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    final FormAdapter adapter;
    final Integer key;
    final int position;

    CheckBoxListener(FormAdapter adapter, Integer key, int position) {
        this.adapter = adapter;
        this.key = key;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The column's list must already hold an entry at position; set does not grow it and
        // throws otherwise.
        ArrayList<String> values = this.adapter.values.get(this.key);
        values.set(position, String.valueOf(buttonView.isChecked()));
        this.adapter.values.put(this.key,values);
    }
}
