/*
 * Stand-in for com.google.android.gms.common.GoogleApiAvailability (Play services availability
 * check): not served here. The stand-ins of the Play services classes the app uses are always there,
 * so it reports them available.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores the context; Play services checks the installed package and its version.
     */
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
