/*
 * A touch on the From field of Homepage blocks window touches, opens Origin with request code 1,
 * shows the spinner and disables fromEditText. It runs for every touch event, not only a complete
 * tap, and returns false so the event is not consumed.
 */
package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

class HomepageOriginTouchListener implements View.OnTouchListener {
    final Homepage homepage;

    HomepageOriginTouchListener(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.homepage.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        Intent iBusFrom = new Intent(this.homepage, Origin.class);
        this.homepage.startActivityForResult(iBusFrom, 1);
        this.homepage.progressBar.setVisibility(View.VISIBLE);
        this.homepage.fromEditText.setEnabled(false);
        return false;
    }
}
