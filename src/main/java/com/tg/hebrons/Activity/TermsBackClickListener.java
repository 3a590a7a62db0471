/*
 * Returns from the TermsConditions screen on a click by passing it to the activity's back-press
 * handling.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class TermsBackClickListener implements View.OnClickListener {
    final TermsConditions activity;

    TermsBackClickListener(final TermsConditions termsConditions) {
        this.activity = termsConditions;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
