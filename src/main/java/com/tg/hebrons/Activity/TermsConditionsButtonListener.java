package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.View;

class TermsConditionsButtonListener implements View.OnClickListener {
    final CancelDetails details;

    TermsConditionsButtonListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        this.details.startActivity(new Intent(this.details.getApplicationContext(), TermsConditions.class));
    }
}
