/*
 * Sends a tap on the origin screen's back control to the activity's back handling, the same as the
 * system Back key.
 */
package com.tg.hebrons.Activity;

import android.view.View;

class OriginBackClickListener implements View.OnClickListener {
    final Origin origin;

    OriginBackClickListener(Origin origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        origin.onBackPressed();
    }
}
