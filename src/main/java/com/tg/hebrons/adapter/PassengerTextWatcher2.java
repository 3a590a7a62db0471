package com.tg.hebrons.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * Copies an edited field back into PassengerAdapter2.values at a fixed key and row.
 */
class PassengerTextWatcher2 implements TextWatcher {

    final PassengerAdapter2 adapter;
    final Integer key;
    final int position;
    final WidgetHolder holder;

    PassengerTextWatcher2(PassengerAdapter2 adapter, Integer key, int position, WidgetHolder holder) {
        this.adapter = adapter;
        this.key = key;
        this.position = position;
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
        // Reads the text from the holder's EditText for key rather than from s. The key's list
        // must hold index position.
        ArrayList<String> value = PassengerAdapter2.values.get(key);
        value.set(position, holder.editTexts.get(key).getText().toString());
        PassengerAdapter2.values.put(key, value);
    }
}
