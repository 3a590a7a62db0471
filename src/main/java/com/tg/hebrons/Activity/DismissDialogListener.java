/*
 * Dialog button handler whose onClick body is empty, so pressing that button runs no code of its
 * own here.
 */
package com.tg.hebrons.Activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final Payment_webview paymentWebview;

    DismissDialogListener(Payment_webview payment_webview) {
        this.paymentWebview = payment_webview;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
