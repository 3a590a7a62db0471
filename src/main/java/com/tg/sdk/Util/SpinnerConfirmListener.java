/*
 * A second dialog button handler for AIE_U_MultiSelectionSpinner. It too only dismisses the dialog
 * and leaves the spinner's state as it was.
 */
package com.tg.sdk.Util;

import android.content.DialogInterface;

class SpinnerConfirmListener implements DialogInterface.OnClickListener {
    final AIE_U_MultiSelectionSpinner spinner;

    SpinnerConfirmListener(AIE_U_MultiSelectionSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
