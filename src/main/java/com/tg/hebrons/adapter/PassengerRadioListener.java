package com.tg.hebrons.adapter;

import android.widget.RadioGroup;

import java.util.ArrayList;

class PassengerRadioListener implements RadioGroup.OnCheckedChangeListener {

    final PassengerAdapter2 adapter;
    final Integer key;
    final int position;

    PassengerRadioListener(PassengerAdapter2 adapter, Integer key, int position) {
        this.adapter = adapter;
        this.key = key;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ArrayList<String> value = PassengerAdapter2.values.get(key);
        // Stores the checked id as a string, the form bindValue parses for check(). The key's list
        // must already hold index position.
        value.set(position, String.valueOf(checkedId));
        PassengerAdapter2.values.put(key, value);
    }
}
