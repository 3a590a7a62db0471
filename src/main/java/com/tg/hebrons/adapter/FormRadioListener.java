/*
 * Stores the id of a radio group's newly checked button, as a decimal string, in the static
 * FormAdapter.values list of its key at the bound row; FormAdapter.bindValue parses it back with
 * Integer.parseInt.
 */
package com.tg.hebrons.adapter;

import android.widget.RadioGroup;

import java.util.ArrayList;

class FormRadioListener implements RadioGroup.OnCheckedChangeListener {

    final FormAdapter adapter;
    final Integer key;
    final int position;

    FormRadioListener(FormAdapter adapter, Integer key, int position) {
        this.adapter = adapter;
        this.key = key;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ArrayList<String> value = FormAdapter.values.get(key);
        // When the group is cleared, checkedId is -1, so "-1" is stored.
        value.set(position, String.valueOf(checkedId));
        FormAdapter.values.put(key, value);
    }
}
