/*
 * Copies an EditText's text into the static FormAdapter.values list after every edit, so typed
 * input is kept when the row's views are recycled. It holds no key or position of its own. Each
 * time the text changes, it reads both from the view, and FormAdapter.bindValue sets them before
 * attaching the watcher.
 */
package com.tg.hebrons.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

public class FormTextWatcher implements TextWatcher {

    private EditText editText;

    public FormTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The row position is stored as the view id, the key as its tag
        int position=editText.getId();
        // The cast needs the plain tag to hold an Integer, which bindValue sets with setTag(key)
        // before this watcher is added.
        int key= (int) editText.getTag();
        ArrayList<String> values= FormAdapter.values.get(key);
        values.set(position,editText.getText().toString());
        FormAdapter.values.put(key,values);

    }
}
