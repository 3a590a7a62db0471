/*
 * Starts the cancel flow on CancelDetails. It blocks touches on the whole window, disables the
 * continue button and shows the spinner, then calls showCancelConfirmation.
 * CancelDialogConfirmListener and CancelDialogDismissListener clear the same flag and re-enable
 * the button.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.view.WindowManager;

class CancelDetailsCancelClickListener implements View.OnClickListener {
    final CancelDetails details;

    CancelDetailsCancelClickListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        this.details.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        this.details.continueButton.setEnabled(false);
        this.details.progressBar.setVisibility(View.VISIBLE);
        this.details.showCancelConfirmation();
    }
}
