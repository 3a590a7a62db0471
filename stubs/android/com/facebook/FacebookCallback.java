/*
 * Stand-in for com.facebook.FacebookCallback (Facebook SDK): not served here, and the Facebook
 * login service is missing here. Only the members the app calls.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
