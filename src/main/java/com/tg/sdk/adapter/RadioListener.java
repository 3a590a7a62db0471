/*
 * Writes a radio group's newly checked button id, as a decimal string, into the shared form values
 * at its column and bound row. FormAdapter parses that string back with Integer.parseInt when it
 * rebinds the row.
 */
package com.tg.sdk.adapter;

import android.widget.RadioGroup;

import java.util.ArrayList;

class RadioListener implements RadioGroup.OnCheckedChangeListener {
    final FormAdapter adapter;
    final Integer key;
    final int position;

    RadioListener(FormAdapter adapter, Integer key, int position) {
        this.adapter = adapter;
        this.key = key;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        ArrayList<String> values = this.adapter.values.get(this.key);
        values.set(position, String.valueOf(checkedId));
        this.adapter.values.put(this.key,values);

            }
}
