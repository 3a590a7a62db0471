/*
 * Stores a check box's changed state in PassengerAdapter's static passengerValues, at the field id
 * and row index fixed when the adapter bound the row.
 */
package com.tg.hebrons.adapter;

import android.widget.CompoundButton;

import java.util.ArrayList;

class CompoundCheckListener  implements CompoundButton.OnCheckedChangeListener  {

    final PassengerAdapter adapter;
    final Integer fieldId;
    final int index;

    CompoundCheckListener(PassengerAdapter adapter, Integer fieldId, int index) {
        this.adapter = adapter;
        this.fieldId = fieldId;
        this.index = index;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ArrayList<String> list = PassengerAdapter.passengerValues.get(fieldId);
        // The list must already hold an entry at index, since set never grows a list; a missing
        // field id or a short list throws here.
        list.set(index, String.valueOf(buttonView.isChecked()));
        PassengerAdapter.passengerValues.put(fieldId, list);
    }
}
