package com.tg.hebrons.Utility;

import android.app.Dialog;

/**
 * Holds a dialog; nothing sets it.
 */
public class PlaceholderHolder {
    public Dialog dialog;
}
