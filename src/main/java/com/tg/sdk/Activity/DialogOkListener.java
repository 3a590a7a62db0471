/*
 * Positive-button listener for the slow-network dialog; a click does nothing beyond the dialog's
 * own dismissal.
 */
package com.tg.sdk.Activity;

import android.content.DialogInterface;

class DialogOkListener implements android.content.DialogInterface.OnClickListener {
    final AIE_A_SPLASH splash;

    DialogOkListener(AIE_A_SPLASH splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
