/*
 * Back button on CancelDetails: it reports RESULT_OK to the caller, and setResult has to come
 * before onBackPressed for the result to be delivered.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.view.View;

class CancelDetailsBackClickListener implements View.OnClickListener {
    final CancelDetails details;

    CancelDetailsBackClickListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        this.details.setResult(Activity.RESULT_OK);
        this.details.onBackPressed();
    }
}
