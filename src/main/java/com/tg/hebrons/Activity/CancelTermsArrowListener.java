/*
 * Click handler on the cancellation-terms arrow of CancelDetails. It opens CancellationTerms with
 * the terms text and expects no result.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class CancelTermsArrowListener implements View.OnClickListener {
    final CancelDetails details;

    CancelTermsArrowListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        Intent cancelTerms = new Intent(this.details.getApplicationContext(), CancellationTerms.class);
        // The text comes from the static CancelDetails.termsString, so CancelDetails must fill it
        // before the click.
        cancelTerms.putExtra("cancelterm", CancelDetails.termsString);
        this.details.startActivity(cancelTerms);
    }
}
