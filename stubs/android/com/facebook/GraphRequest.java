/*
 * Stand-in for com.facebook.GraphRequest (Facebook SDK): not served here, and the Facebook login
 * service is missing here. Only the members the app calls.
 * The "me" request asks no server: it delivers the profile that came with the login answer, on the
 * main thread after the current message.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest implements Runnable {
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    /**
     * The parameters are ignored here, so the fields asked for change nothing and the whole login
     * profile comes back; the Facebook SDK sends them with the request.
     */
    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        callback.onCompleted(token.profile, new GraphResponse());
    }
}
