package com.tg.hebrons.adapter;

/**
 * Gets the row position given to the listener first and the tag index second.
 */
public interface CancelPassengerClickCallback {
    void onPassengerClick(int parentPosition, int position);
}
