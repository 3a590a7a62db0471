/*
 * Stand-in for com.google.android.gms.common.ConnectionResult (Play services): not served here, and
 * Play services are missing here. Only the members the app and GoogleApiAvailability use.
 */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;

    /**
     * Nothing here sets these, so the code stays 0 and the message null.
     */
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
