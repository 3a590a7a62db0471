/*
 * A dialog button handler built with AIE_U_MultiSelectionSpinner. The click only dismisses the
 * dialog and never touches the spinner.
 */
package com.tg.sdk.Util;

import android.content.DialogInterface;

class SpinnerCancelListener implements DialogInterface.OnClickListener {
    final AIE_U_MultiSelectionSpinner spinner;

    SpinnerCancelListener(AIE_U_MultiSelectionSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
