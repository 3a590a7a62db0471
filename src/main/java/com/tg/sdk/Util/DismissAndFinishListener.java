/*
 * A dialog button handler that closes the dialog and then finishes the activity it was built with,
 * so pressing the button leaves that screen.
 */
package com.tg.sdk.Util;

import android.app.Activity;
import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
    final Activity activity;

    DismissAndFinishListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.finish();
    }
}
