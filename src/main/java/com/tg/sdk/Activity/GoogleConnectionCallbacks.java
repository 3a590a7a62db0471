/*
 * Connection callbacks for the Google API client that only write log lines under the "Social
 * logins" tag. Neither connecting nor suspension changes sign-in state.
 */
package com.tg.sdk.Activity;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

class GoogleConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final SocialLoginHelper helper;

    GoogleConnectionCallbacks(SocialLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConnectionSuspended(int i) {
        {
            // The int is the suspension cause code, appended as is.
            Log.d("Social logins", "google sigin connection suspended" + i);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.d("Social logins", "google sigin connected");
    }
}
