/*
 * Dialog button handler that leaves the payment web view for Homepage, as the root of a fresh
 * task, and closes the payment screen.
 */
package com.tg.hebrons.Activity;

import android.content.DialogInterface;
import android.content.Intent;

class ConfirmHomeListener implements DialogInterface.OnClickListener {

    final Payment_webview paymentWebview;

    ConfirmHomeListener(Payment_webview payment_webview) {
        this.paymentWebview = payment_webview;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent  = new Intent(paymentWebview.getApplicationContext(), Homepage.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so back from Homepage cannot
        // reach earlier booking screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        paymentWebview.startActivity(intent);
        paymentWebview.finish();
    }
}
