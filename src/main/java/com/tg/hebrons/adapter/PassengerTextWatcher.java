/*
 * After every edit, copies an EditText's text into PassengerAdapter's static passengerValues, at
 * the field id and row index captured when the row was bound.
 */
package com.tg.hebrons.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class PassengerTextWatcher implements TextWatcher {

    final PassengerAdapter adapter;
    final Integer fieldId;
    final int index;
    final PassengerViewHolder holder;

    PassengerTextWatcher(PassengerAdapter adapter, Integer fieldId, int index, PassengerViewHolder holder) {
        this.adapter = adapter;
        this.fieldId = fieldId;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The text comes from the holder's EditText for fieldId rather than from s; bindValue
        // attaches this watcher to that same field, so both hold the same text.
        ArrayList<String> list = PassengerAdapter.passengerValues.get(fieldId);

        list.set(index, holder.editTexts.get(fieldId).getText().toString());
        PassengerAdapter.passengerValues.put(fieldId, list);

    }
}
