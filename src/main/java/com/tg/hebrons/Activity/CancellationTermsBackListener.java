/*
 * Back button on the CancellationTerms screen; it hands the click to the activity's onBackPressed,
 * so the normal back handling applies.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class CancellationTermsBackListener implements View.OnClickListener {
    final CancellationTerms terms;

    CancellationTermsBackListener(CancellationTerms terms) {
        this.terms = terms;
    }

    @Override
    public void onClick(View v) {
        this.terms.onBackPressed();
    }
}
