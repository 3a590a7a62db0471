/*
 * Negative button of the cancel confirmation dialog. It closes the dialog and reverses what
 * CancelDetailsCancelClickListener set: it hides the spinner, re-enables the continue button and
 * clears the not-touchable flag.
 */
package com.tg.hebrons.Activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

class CancelDialogDismissListener implements DialogInterface.OnClickListener {
    final CancelDetails details;

    CancelDialogDismissListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.details.progressBar.setVisibility(View.GONE);
        this.details.continueButton.setEnabled(true);
        this.details.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
