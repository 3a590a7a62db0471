/*
 * Stand-in for com.facebook.AccessToken (Facebook SDK): not served here, and the Facebook login
 * service is missing here. Only the members the app calls.
 * It holds the profile that came with the login answer, which the "me" request hands back.
 */
package com.facebook;

import org.json.JSONObject;

public class AccessToken {
    final JSONObject profile;

    AccessToken(JSONObject profile) {
        this.profile = profile;
    }
}
