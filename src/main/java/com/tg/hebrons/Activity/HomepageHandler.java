/*
 * Handles messages for Homepage: a message whose what is 1 clears the exitPending flag; any other
 * what value is ignored.
 */
package com.tg.hebrons.Activity;

import android.os.Handler;
import android.os.Message;

class HomepageHandler extends Handler {
    final Homepage homepage;

    HomepageHandler(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                this.homepage.exitPending = false;
                return;
            default:
                return;
        }
    }
}
