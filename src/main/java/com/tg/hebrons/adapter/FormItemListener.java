/*
 * Callback for row clicks, given the bound key and row position.
 */
package com.tg.hebrons.adapter;

public interface FormItemListener {
    void onItemClick(int key, int position);
}
