/*
 * Positive button of the cancel confirmation dialog. It passes the seat list captured at
 * construction to CancelDetails.cancelTickets, then re-enables the continue button and lifts the
 * window's touch block.
 */
package com.tg.hebrons.Activity;

import android.content.DialogInterface;
import android.view.WindowManager;

import java.util.ArrayList;

class CancelDialogConfirmListener implements DialogInterface.OnClickListener {
    final CancelDetails details;
    final ArrayList seatsList;

    CancelDialogConfirmListener(CancelDetails details, ArrayList arrayList) {
        this.details = details;
        this.seatsList = arrayList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.details.cancelTickets(this.seatsList);
        this.details.continueButton.setEnabled(true);
        this.details.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}
