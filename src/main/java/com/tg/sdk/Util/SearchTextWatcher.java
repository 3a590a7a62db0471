/*
 * Forwards each finished edit of the search box to SearchListBinder.filter. The two earlier hooks
 * are left empty.
 */
package com.tg.sdk.Util;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final SearchListBinder binder;

    SearchTextWatcher(SearchListBinder binder) {
        this.binder = binder;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        this.binder.filter(editable.toString());
    }
}
