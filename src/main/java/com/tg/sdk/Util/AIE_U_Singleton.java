/*
 * Application object that records itself for getInstance, sets the default font and the prefs at
 * startup, and owns one shared Volley request queue. onCreate also picks a cache directory under
 * the app's folder on mounted external storage. getCacheDir returns that directory whenever it
 * could be created.
 */
package com.tg.sdk.Util;

import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;

public class AIE_U_Singleton extends Application {

    public static final String TAG = AIE_U_Singleton.class
            .getSimpleName();

    private com.android.volley.RequestQueue requestQueue;

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static AIE_U_Singleton instance;

    protected File cacheDir;
    protected File appDataDir;


    public static synchronized AIE_U_Singleton getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> req, String tag) {
        // An empty or null tag falls back to TAG, so untagged requests can still be cancelled
        // together by tag.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);

        req.setShouldCache(false);

        getRequestQueue().add(req);
    }

    public com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Created on first use from the application. Volley's default queue keeps its disk
            // cache under getCacheDir, which this class overrides.
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getInstance());
        }

        // The queue's cache is cleared on every access
        requestQueue.getCache().clear();

        return requestQueue;
    }

    @Override
    public File getCacheDir() {
        return cacheDir == null ? super.getCacheDir() : cacheDir;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FontOverride.setDefaultFont(getApplicationContext(), "serif", "fonts/custom_font.ttf");
        instance = this;
        Prefs.initPrefs(this);

        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            File externalStorageDir = Environment.getExternalStorageDirectory();
            if (externalStorageDir != null) {
                appDataDir = new File(externalStorageDir.getAbsolutePath()
                        + File.separator + "Android" + File.separator + "data"
                        + File.separator + getPackageName());
            }
        }

        if (appDataDir != null) {
            cacheDir = new File(appDataDir.getAbsolutePath() + File.separator
                    + "cache");
            if (!cacheDir.exists()) {
                // If the directory can't be created, cacheDir goes back to null and getCacheDir
                // falls back to internal storage.
                if (!cacheDir.mkdirs()) {
                    cacheDir = null;
                }
            }
        }

    }
}
