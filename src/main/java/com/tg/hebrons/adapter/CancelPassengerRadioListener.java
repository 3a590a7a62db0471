/*
 * Radio-group listener that bindValue installs after restoring the stored choice; it records each
 * new checked id into the static values map at its key and row.
 */
package com.tg.hebrons.adapter;

import android.widget.RadioGroup;

import java.util.ArrayList;

class CancelPassengerRadioListener implements RadioGroup.OnCheckedChangeListener {

    final CancelPassengerAdapter adapter;
    final Integer key;
    final int position;

    CancelPassengerRadioListener(CancelPassengerAdapter adapter, Integer key, int position) {
        this.adapter = adapter;
        this.key = key;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A key with no list gives null here, and the set below throws.
        ArrayList<String> value = CancelPassengerAdapter.values.get(key);
        // Stores the checked id as a string, the form bindValue parses for check(). The key's list
        // must already hold index position.
        value.set(position, String.valueOf(checkedId));
        // put returns the same list to the map, changing nothing beyond the set.
        CancelPassengerAdapter.values.put(key, value);
    }
}
