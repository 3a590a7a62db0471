/*
 * Receives the field id and row position of a tapped passenger row.
 */
package com.tg.hebrons.adapter;

public interface PassengerClickCallback {
    void onPassengerClick(int fieldId, int position);
}
