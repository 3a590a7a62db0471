/*
 * A callback for a chosen list item, giving its text and its position.
 */
package com.tg.sdk.listener;

public interface SelectionListener {

    public void onItemSelected(String item, int position);
}
