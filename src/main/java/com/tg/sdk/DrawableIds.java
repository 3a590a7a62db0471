package com.tg.sdk;

/**
 * Drawable ids the sdk reads, each the app's R.drawable entry of the same name.
 */
public final class DrawableIds {
    public static final int down = com.tg.hebrons.R.drawable.down;
    public static final int sliding_menu_shadow = com.tg.hebrons.R.drawable.sliding_menu_shadow;
    public static final int up = com.tg.hebrons.R.drawable.up;
}
