/*
 * A process-wide singleton that reports whether the device has a network, using the context
 * captured by the first getInstance call. checkConnectivity returns the result and also records in
 * the static connectionStatus whether the link is fully connected.
 */
package com.tg.sdk.Util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    // False while the network is still connecting.
    public static boolean connectionStatus;

    private static NetworkChecker instance;
    Context context;

    public static NetworkChecker getInstance(Context context) {
        // Only the first caller's context is kept; later calls get the same instance with that
        // first context.
        if (instance == null) {
            instance = new NetworkChecker();
            instance.context = context;
        }
        return instance;
    }

    /**
     * True when a network is connected or connecting; sets connectionStatus.
     */
    public boolean checkConnectivity(Activity activity) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        connectionStatus = info != null && info.isConnected();
        // The returned value and connectionStatus differ only while a network is connecting: then
        // this returns true and the flag is false.
        return info != null && info.isConnectedOrConnecting();
    }
}
