/*
 * Passenger-name tap callback for CancelDetails; it only prints the tapped position to standard
 * output and changes no state.
 */
package com.tg.hebrons.Activity;

import com.tg.hebrons.adapter.CancelPassengerClickCallback;

class CancelDetailsNameClickListener implements CancelPassengerClickCallback {
    final CancelDetails details;

    CancelDetailsNameClickListener(CancelDetails details) {
        this.details = details;
    }

    @Override
    public void onPassengerClick(int key, int position) {
        System.out.println("name clicked" + position);
    }
}
