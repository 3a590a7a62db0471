package com.tg.hebrons.Activity;

import android.content.DialogInterface;

class CancelDialogDismissListener implements DialogInterface.OnClickListener {
    final CancelDetails details;

    CancelDialogDismissListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.details.progressBar.setVisibility(8);
        this.details.continueButton.setEnabled(true);
        this.details.getWindow().clearFlags(16);
    }
}
