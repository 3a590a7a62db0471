/*
 * Mutable holder through which code can share or swap one PopupWindow reference.
 */
package com.tg.sdk.Util;

import android.widget.PopupWindow;

public class PopupHolder {
    public PopupWindow popupWindow;
}
