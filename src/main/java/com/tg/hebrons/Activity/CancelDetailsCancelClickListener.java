package com.tg.hebrons.Activity;

import android.view.View;

class CancelDetailsCancelClickListener implements View.OnClickListener {
    final CancelDetails details;

    CancelDetailsCancelClickListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        this.details.getWindow().setFlags(16, 16);
        this.details.continueButton.setEnabled(false);
        this.details.progressBar.setVisibility(0);
        this.details.showCancelConfirmation();
    }
}
