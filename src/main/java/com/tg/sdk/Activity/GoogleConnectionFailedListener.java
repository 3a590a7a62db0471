/*
 * Logs a failed Google API client connection with the result's error code and message. It attempts
 * no resolution and does not notify the host's login listener.
 */
package com.tg.sdk.Activity;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class GoogleConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    final SocialLoginHelper helper;


    GoogleConnectionFailedListener(SocialLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("Social logins", "google sigin connection failed, err no:"+connectionResult.getErrorCode()+", Message:"+connectionResult.getErrorMessage());
    }
}
