/*
 * Swaps the From and To station texts on Homepage. Both values are read before either is written;
 * otherwise the second setText would copy text that had already been replaced.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class HomepageSwapStationsListener implements View.OnClickListener {
    final Homepage homepage;

    HomepageSwapStationsListener(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public void onClick(View v) {
        String from = this.homepage.fromEditText.getText().toString();
        String to = this.homepage.toEditText.getText().toString();
        this.homepage.fromEditText.setText(to);
        this.homepage.toEditText.setText(from);
    }
}
