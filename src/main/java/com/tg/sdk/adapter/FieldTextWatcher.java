/*
 * Copies an edit text's contents into the shared form values after each change. The view's id
 * holds the row position and its plain tag holds the column key; FormAdapter.bindField sets both
 * before it attaches the watcher.
 */
package com.tg.sdk.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

public class FieldTextWatcher implements TextWatcher {

    private EditText editText;

    public FieldTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void afterTextChanged(Editable editable) {

        int position = this.editText.getId();

        // The unboxing cast throws if the tag is not an Integer.
        int tag = (int) this.editText.getTag();
        ArrayList<String> values = FormAdapter.values.get(tag);
        values.set(position, this.editText.getText().toString());
        FormAdapter.values.put(tag,values);


    }
}
