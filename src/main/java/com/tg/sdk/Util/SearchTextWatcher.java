package com.tg.sdk.Util;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final SearchableListView listView;

    SearchTextWatcher(SearchableListView listView) {
        this.listView = listView;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        this.listView.filter(editable.toString());
    }
}
