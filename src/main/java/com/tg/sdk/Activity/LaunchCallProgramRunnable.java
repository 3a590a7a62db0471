/*
 * Delayed task that opens the class named by the splash's callProgram, passes extraParam as one
 * extra, then closes the splash.
 */
package com.tg.sdk.Activity;

import android.content.Intent;
import android.widget.Toast;

class LaunchCallProgramRunnable implements Runnable {
    final AIE_A_SPLASH splash;

    LaunchCallProgramRunnable(AIE_A_SPLASH splash) {
        this.splash = splash;

    }

    @Override
    public void run() {
        Class callClass = null;
        try {
            callClass = Class.forName(this.splash.callProgram);
        } catch(ClassNotFoundException e){
            e.printStackTrace();
            Toast.makeText(this.splash, "Call program not found, please set proper call program in setAie_call_program", Toast.LENGTH_SHORT).show();
            // When the class is missing, the splash stays open and nothing is launched.
            return;
        }

        Intent i = new Intent(this.splash, callClass);
        // "store_id=1" splits into store_id and 1. Text without "=" adds no extra, and "a=b=c"
        // keeps only a and b.
        String[] pairs = this.splash.extraParam.split("=");
        if(pairs.length > 1) {
            i.putExtra(pairs[0], pairs[1]);
        }
        this.splash.startActivity(i);
        this.splash.finish();
    }
}
