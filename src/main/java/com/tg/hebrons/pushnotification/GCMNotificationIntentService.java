/*
 * Handles GCM message intents that GcmBroadcastReceiver forwards, one at a time on the
 * IntentService worker thread. onHandleIntent stores the intent's extras in a field, picks the
 * notification text from the message type, and calls showNotification, which reads that same
 * field. So showNotification depends on onHandleIntent running first. A non-empty "image" extra
 * hands the work to BigPictureNotificationTask. Otherwise the service saves the message to
 * preferences and posts a big-text notification. Every intent ends with completeWakefulIntent,
 * which releases the wake lock the receiver took.
 */
package com.tg.hebrons.pushnotification;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.Activity.SplashScreen;
import com.tg.hebrons.R;

public class GCMNotificationIntentService extends IntentService {
    /**
     * Set per intent in onHandleIntent and read by showNotification.
     */
    Bundle extras;

    public GCMNotificationIntentService() {
        super("GcmIntentService");
    }

    private NotificationManager notificationManager;

    /**
     * Returns the small icon id and sets the accent color only on API 21 and above, where the
     * builder applies it.
     */
    private int configureBuilder(NotificationCompat.Builder builder) {
        final int iconResId = R.mipmap.app_icon;
        // Lollipop specific settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(32768);
        }
        return iconResId;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        extras = intent.getExtras();
        com.google.android.gms.gcm.GoogleCloudMessaging gcm = com.google.android.gms.gcm.GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);
        // An empty bundle posts nothing, but the wake lock below is still released.
        if (!extras.isEmpty()) {
            if ("send_error".equals(messageType)) {
                showNotification("Send error: " + extras.toString());
            } else if ("deleted_messages".equals(messageType)) {
                showNotification("Deleted messages on server: " + extras.toString());
            } else if ("gcm".equals(messageType)) {
                // Waits 3 × 5000 ms = 15 s before showing a "gcm" message. Because IntentService
                // handles one intent at a time, queued messages wait behind it. An interrupt is
                // swallowed and the loop continues.
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                    }
                }
                // For data messages the notification text is the "title" extra.
                showNotification(extras.getString("title"));
            }
        }
        // Must be reached on every path, or the wake lock taken by startWakefulService stays held.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    private void showNotification(String message) {
        // The image path skips the preference writes below, so "notification" and "Notifymsg" are
        // only stored for text notifications.
        if (extras.getString("image") != null && !extras.getString("image").isEmpty()) {
            new BigPictureNotificationTask(
                    this,
                    this,
                    getResources().getString(R.string.app_name),
                    message,
                    extras.getString("image")
            ).execute();
        } else {
            notificationManager = (NotificationManager)
                    this.getSystemService(Context.NOTIFICATION_SERVICE);
            // Saves a "notification" flag in the "reg" preferences and the message under
            // "Notifymsg", which SplashScreen also receives as an extra.
            SharedPreferences prefs = this.getApplicationContext().getSharedPreferences(
                    "reg", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("notification", true);
            edit.commit();
            Prefs.putString("Notifymsg", message);
            Intent intent = new Intent(this, SplashScreen.class);
            intent.putExtra("Notifymsg", message);
            // Request code 0 with FLAG_UPDATE_CURRENT makes a later message overwrite the extras
            // of an existing pending intent, so a tap delivers the latest text.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                    this)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setStyle(
                            new NotificationCompat.BigTextStyle()
                                    .bigText(message))
                    .setContentText(message).setDefaults(NotificationCompat.DEFAULT_SOUND);
            int iconResId = configureBuilder(mBuilder);
            mBuilder.setSmallIcon(iconResId);
            mBuilder.setContentIntent(contentIntent);
            // Posts with id 1, replacing any earlier notification from this service or the image
            // task.
            notificationManager.notify(1, mBuilder.build());
        }
    }
}
