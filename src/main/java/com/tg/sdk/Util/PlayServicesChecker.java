/*
 * Tells whether Google Play services are installed and usable. Any status other than SUCCESS,
 * including one that asks for an update, counts as false.
 */
package com.tg.sdk.Util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesChecker {

    public boolean checkPlayServices(Context context, Activity activity) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
