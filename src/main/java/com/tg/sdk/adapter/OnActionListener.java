/*
 * Callback for a tapped form view, given the view id and row position.
 */
package com.tg.sdk.adapter;

public interface OnActionListener {

    void onAction(int viewId, int pos);

}
