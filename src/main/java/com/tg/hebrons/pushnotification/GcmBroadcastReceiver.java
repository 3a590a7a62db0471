/*
 * Receives GCM broadcasts and passes each one to GCMNotificationIntentService while holding a wake
 * lock, so the device stays awake until the service finishes.
 */
package com.tg.hebrons.pushnotification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
// Explicitly specify that GCMNotificationIntentService will handle the intent.
        ComponentName comp = new ComponentName(context.getPackageName(),
                GCMNotificationIntentService.class.getName());
        // startWakefulService acquires a wake lock that stays held until the service calls
        // completeWakefulIntent.
        startWakefulService(context, (intent.setComponent(comp)));
        // Reports RESULT_OK to the sender of the broadcast.
        setResultCode(Activity.RESULT_OK);
    }
}
