package com.tg.hebrons.Activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class HomepageDestinationTouchListener implements View.OnTouchListener {
    final Homepage homepage;

    HomepageDestinationTouchListener(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches are blocked and the field disabled while Destination is open. Nothing in this
        // listener undoes that.
        this.homepage.getWindow().setFlags(16, 16);
        Intent iBustoo = new Intent(this.homepage, Destination.class);
        // Request code 2 marks destination results; origin uses 1.
        this.homepage.startActivityForResult(iBustoo, 2);
        this.homepage.progressBar.setVisibility(0);
        this.homepage.toEditText.setEnabled(false);
        // Returning false lets the view handle the touch event as well.
        return false;
    }
}
