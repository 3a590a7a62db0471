/*
 * Sends a tap on the offers screen's back control to the activity's back handling, the same as the
 * system Back key.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class OffersBackClickListener implements View.OnClickListener {
    final Offers offers;

    OffersBackClickListener(Offers offers) {
        this.offers = offers;
    }

    @Override
    public void onClick(View v) {
        offers.onBackPressed();
    }
}
