/*
 * Dialog button listener for the no-network dialog that closes the dialog and opens the system
 * Wi-Fi settings screen, leaving the splash open behind it.
 */
package com.tg.sdk.Activity;

import android.content.DialogInterface;
import android.content.Intent;

class WifiSettingsClickListener implements DialogInterface.OnClickListener {
    final AIE_A_SPLASH splash;

    WifiSettingsClickListener(AIE_A_SPLASH splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        this.splash.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }
}
