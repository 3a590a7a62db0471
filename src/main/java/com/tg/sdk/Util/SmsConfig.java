/*
 * Holds a message text and a route set by callers. The verification message it returns is fixed
 * and uses neither field.
 */
package com.tg.sdk.Util;

public class SmsConfig {
    String messageText;
    String route;

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getVerificationMessage() {
        return "Verification code received ";
    }
}
