package com.tg.sdk;

/**
 * Dimension ids the sdk reads, each the app's R.dimen entry of the same name.
 */
public final class DimenIds {
    public static final int sliding_menu_offset = com.tg.hebrons.R.dimen.sliding_menu_offset;
    public static final int sliding_menu_shadow_width = com.tg.hebrons.R.dimen.sliding_menu_shadow_width;
}
