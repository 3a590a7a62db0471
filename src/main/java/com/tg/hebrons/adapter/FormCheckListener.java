/*
 * Writes a check box's new state, as the string "true" or "false", into the static
 * FormAdapter.values list of its key, at the row position it was created for.
 */
package com.tg.hebrons.adapter;

import android.widget.CompoundButton;

import java.util.ArrayList;

class FormCheckListener implements CompoundButton.OnCheckedChangeListener {
    final FormAdapter adapter;
    final Integer key;
    final int position;

    FormCheckListener(FormAdapter adapter, Integer key, int position) {
        this.adapter = adapter;
        this.key = key;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ArrayList<String> value =FormAdapter.values.get(key);
        // A position past the end of the list makes set throw IndexOutOfBoundsException.
        value.set(position,String.valueOf(buttonView.isChecked()));
        FormAdapter.values.put(key,value);
    }
}
