/*
 * Downloads an image off the main thread and posts it as an expanded big-picture notification that
 * opens SplashScreen when tapped. doInBackground ignores its arguments and fetches the imageUrl
 * given to the constructor. onPostExecute then builds and posts the notification on the UI thread.
 * The notification is posted even when the download fails, with a null bitmap.
 */
package com.tg.hebrons.pushnotification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;

import com.tg.hebrons.Activity.SplashScreen;
import com.tg.hebrons.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BigPictureNotificationTask extends AsyncTask<String, Void, Bitmap> {
    private String title;
    private String message;
    private String imageUrl;
    private Context context;
    final GCMNotificationIntentService service;

    public BigPictureNotificationTask(GCMNotificationIntentService service, Context context, String title, String message, String imageUrl) {
        super();
        this.service = service;
        this.context = context;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
    }

    /**
     * The varargs are ignored and the URL comes from the imageUrl field. The result is null on a
     * malformed URL, on an IO error, or when BitmapFactory cannot decode the stream. The finally
     * block disconnects on every path, including after the return.
     */
    protected Bitmap downloadBitmap(String... params) {
        HttpURLConnection connection = null;
        try {
            Bitmap bitmap = null;
            connection = (HttpURLConnection) (new URL(imageUrl)).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            return bitmap;
        } catch (MalformedURLException malformedurlexception) {
            malformedurlexception.printStackTrace();
        } catch (IOException ioexception) {
            ioexception.printStackTrace();
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    /**
     * Notification.Builder.build and BigPictureStyle need API 16, which is why the method is
     * marked for JELLY_BEAN.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void showBigPictureNotification(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        Intent notificationintent = new Intent(context, SplashScreen.class);
        notificationintent.putExtra("key", "value");
        // FLAG_ONE_SHOT lets this pending intent be sent only once, and request code 100 keeps it
        // apart from the code-0 intent the service creates.
        PendingIntent contentPendingIntent = PendingIntent
                .getActivity(
                        context,
                        100,
                        notificationintent,
                        PendingIntent.FLAG_ONE_SHOT);

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder builder = new Notification.Builder(context);
        Notification n  = builder.setContentIntent(contentPendingIntent)
                .setContentTitle(title)
                .setContentText(message).setSmallIcon(R.mipmap.app_icon)
                .setStyle(new Notification.BigPictureStyle().bigPicture(bitmap)).build();
        // Auto-cancel removes the notification from the shade once the user taps it.
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        // Id 1 is the same id the service uses for plain notifications, so each new notification
        // replaces the last one of either kind.
        notificationManager.notify(1, n);


    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        // Runs on a background thread, keeping the network read off the UI thread.
        return downloadBitmap(strings);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the UI thread after doInBackground, receiving its bitmap or null.
        showBigPictureNotification(bitmap);
    }
}
