/*
 * Looks up one manifest meta-data key. The constructor loads the application's meta-data Bundle
 * once, and each getter reads the key from it. If the package lookup fails or the manifest has no
 * meta-data, the Bundle stays null, and the getters return null or 0.
 */
package com.tg.sdk.Util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads one &lt;meta-data&gt; value of the application's manifest entry.
 */
public class AppMetadata {
    Bundle metaData;
    String key;

    public AppMetadata(Context context, String key) {
        this.key = key;
        try {
            metaData = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public String getStringValue() {
        return metaData == null ? null : metaData.getString(key);
    }

    public int getIntValue() {
        return metaData == null ? 0 : metaData.getInt(key);
    }
}
