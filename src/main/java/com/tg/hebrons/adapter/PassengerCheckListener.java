package com.tg.hebrons.adapter;

import android.widget.CompoundButton;

import com.tg.hebrons.R;

import java.util.ArrayList;

/**
 * Writes a row's checkbox state back into PassengerAdapter2.values.
 */
class PassengerCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PassengerAdapter2 adapter;
    final Integer key;
    final WidgetHolder holder;
    final int position;


    PassengerCheckListener(PassengerAdapter2 adapter, Integer key,WidgetHolder holder, int position) {
        this.adapter = adapter;
        this.key = key;
        this.holder = holder;
        this.position = position;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ArrayList<String> value = PassengerAdapter2.values.get(key);
        holder.textViews.get(R.id.passenger_camt).getText();

        // Stores "true" or "false" in the same slot bindValue tests for "cancel". The key's list
        // must already hold index position.
        value.set(position, String.valueOf(buttonView.isChecked()));
        PassengerAdapter2.values.put(key, value);
    }

}
