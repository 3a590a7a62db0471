package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class TermsConditionsLinkListener implements View.OnClickListener {
    final CancelDetails details;

    TermsConditionsLinkListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        this.details.startActivity(new Intent(this.details.getApplicationContext(), TermsConditions.class));
    }
}
