/*
 * Asks the system for the given permissions. The outcome arrives in the activity's
 * onRequestPermissionsResult with the same request code.
 */
package com.tg.sdk.Util;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class PermissionUtil {

    public static void requestPermissions(Activity activity, int requestCode, String rationale, String[] permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
