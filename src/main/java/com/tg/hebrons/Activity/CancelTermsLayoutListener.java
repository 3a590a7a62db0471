/*
 * Click handler on the cancellation-terms row of CancelDetails. It starts CancellationTerms with
 * the terms text, and CancelDetails stays underneath.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class CancelTermsLayoutListener implements View.OnClickListener {
    final CancelDetails details;

    CancelTermsLayoutListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        Intent cancelTerms = new Intent(this.details.getApplicationContext(), CancellationTerms.class);
        // Reads the static CancelDetails.termsString, so its value at click time is what
        // CancellationTerms receives.
        cancelTerms.putExtra("cancelterm", CancelDetails.termsString);
        this.details.startActivity(cancelTerms);
    }
}
