/*
 * Mutable holder whose only member is a public Dialog field, null until assigned.
 */
package com.tg.hebrons.Utility;

import android.app.Dialog;

/**
 * Holds a dialog; nothing sets it.
 */
public class DialogHolder {
    public Dialog dialog;
}
