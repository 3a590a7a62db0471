/*
 * Dialog button listener that closes the splash activity. It serves as Cancel in the no-network
 * dialog, so the app goes no further.
 */
package com.tg.sdk.Activity;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final AIE_A_SPLASH splash;

    FinishActivityClickListener(AIE_A_SPLASH splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.splash.finish();
    }
}
