/*
 * TextWatcher that bindValue attaches to an EditText and tags by key so the next bind can detach
 * it; after each edit it stores the field's full text in the static values map at its row.
 */
package com.tg.hebrons.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * Copies an edited field back into CancelPassengerAdapter.values at a fixed key and row.
 */
class CancelPassengerTextWatcher implements TextWatcher {

    final CancelPassengerAdapter adapter;
    final Integer key;
    final int position;
    /**
     * Holder whose EditText for key supplies the stored text.
     */
    final CancelPassengerViewHolder holder;

    CancelPassengerTextWatcher(CancelPassengerAdapter adapter, Integer key, int position, CancelPassengerViewHolder holder) {
        this.adapter = adapter;
        this.key = key;
        this.position = position;
        this.holder = holder;
    }


    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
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
        ArrayList<String> value = CancelPassengerAdapter.values.get(key);
        value.set(position, holder.editTexts.get(key).getText().toString());
        // The same list object is put back, so only the set changes the map.
        CancelPassengerAdapter.values.put(key, value);
    }
}
