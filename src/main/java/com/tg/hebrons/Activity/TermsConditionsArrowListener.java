/*
 * Click listener for a CancelDetails screen that starts TermsConditions with no extras on top of
 * it, so back returns to CancelDetails.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class TermsConditionsArrowListener implements View.OnClickListener {
    final CancelDetails details;

    TermsConditionsArrowListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        this.details.startActivity(new Intent(this.details.getApplicationContext(), TermsConditions.class));
    }
}
