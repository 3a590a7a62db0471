/*
 * Stand-in for com.facebook.FacebookException (Facebook SDK): not served here, and the Facebook
 * login service is missing here. Only the members the app calls.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
