/*
 * Implemented by the adapter's caller to receive row clicks as key and position.
 */
package com.tg.hebrons.adapter;

/**
 * Gets the key given to the listener first and the row position read from the tag second.
 */
public interface CancelPassengerClickCallback {
    void onPassengerClick(int key, int position);
}
