/*
 * Passes a click to BusMap's back-press handling, so it acts like the device back key.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class BusMapBackClickListener implements View.OnClickListener {
    final BusMap activity;

    BusMapBackClickListener(final BusMap busMap) {
        this.activity = busMap;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
