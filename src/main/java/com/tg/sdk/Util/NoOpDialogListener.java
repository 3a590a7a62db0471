/*
 * A dialog button handler that only dismisses the dialog; the click never uses the activity it
 * holds.
 */
package com.tg.sdk.Util;

import android.app.Activity;
import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final Activity activity;

    NoOpDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
