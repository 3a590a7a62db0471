/*
 * Handles the No button of the reset-filter dialog: it cancels the dialog and leaves every filter
 * selection as it was.
 */
package com.tg.hebrons.Activity;

import android.content.DialogInterface;

class ResetFilterCancelListener implements android.content.DialogInterface.OnClickListener {
    ResetFilterCancelListener(ResetFilterClickListener resetFilterClickListener) {
        resetFilter = resetFilterClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    final ResetFilterClickListener resetFilter;
}
