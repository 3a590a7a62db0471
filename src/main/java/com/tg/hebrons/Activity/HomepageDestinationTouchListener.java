/*
 * A touch on the To field of Homepage blocks window touches, opens Destination with request code
 * 2, shows the spinner and disables toEditText. It runs for every touch event, not only a complete
 * tap. It returns false, so the event is not consumed.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class HomepageDestinationTouchListener implements View.OnTouchListener {
    final Homepage homepage;

    HomepageDestinationTouchListener(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.homepage.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Intent iBustoo = new Intent(this.homepage, Destination.class);
        this.homepage.startActivityForResult(iBustoo, 2);
        this.homepage.progressBar.setVisibility(View.VISIBLE);
        this.homepage.toEditText.setEnabled(false);
        return false;
    }
}
