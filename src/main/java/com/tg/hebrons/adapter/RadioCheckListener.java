/*
 * Stores the checked radio button's view id as a decimal string in PassengerAdapter's static
 * passengerValues, at the bound field id and row index. bindValue parses the string back to
 * restore the check.
 */
package com.tg.hebrons.adapter;

import android.widget.RadioGroup;

import java.util.ArrayList;

class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    final PassengerAdapter adapter;
    final Integer fieldId;
    final int index;

    RadioCheckListener(PassengerAdapter adapter, Integer fieldId, int index) {
        this.adapter = adapter;
        this.fieldId = fieldId;
        this.index = index;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ArrayList<String> list = PassengerAdapter.passengerValues.get(fieldId);
        list.set(index, String.valueOf(checkedId));
        PassengerAdapter.passengerValues.put(fieldId, list);
    }
}
