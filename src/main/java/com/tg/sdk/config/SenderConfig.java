/*
 * Returns a fixed sender id string set in the field below.
 */
package com.tg.sdk.config;

public class SenderConfig {

    private String senderId = "YOUR_GCM_SENDER_ID";

    public String getSenderId() {
        return senderId;
    }

}
