/*
 * Close button on CancelDetails: it sets RESULT_OK and finishes the activity directly instead of
 * going through onBackPressed.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.view.View;

class CancelDetailsCloseListener implements View.OnClickListener {
    final CancelDetails details;

    CancelDetailsCloseListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        this.details.setResult(Activity.RESULT_OK);
        this.details.finish();
    }
}
