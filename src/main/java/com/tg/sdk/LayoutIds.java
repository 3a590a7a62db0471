package com.tg.sdk;

/**
 * Layout ids the sdk inflates, each the app's R.layout entry of the same name; aie_splash is
 * R.layout.splash.
 */
public final class LayoutIds {
    public static final int aie_payment_webview = com.tg.hebrons.R.layout.aie_payment_webview;
    public static final int aie_splash = com.tg.hebrons.R.layout.splash;
    public static final int sliding_menu_frame = com.tg.hebrons.R.layout.sliding_menu_frame;
    public static final int sliding_menu_holo_light_list = com.tg.hebrons.R.layout.sliding_menu_holo_light_list;
    public static final int sliding_menu_holo_light_list_cc_row = com.tg.hebrons.R.layout.sliding_menu_holo_light_list_cc_row;
    public static final int sliding_menu_holo_light_list_child_row = com.tg.hebrons.R.layout.sliding_menu_holo_light_list_child_row;
    public static final int sliding_menu_holo_light_list_row = com.tg.hebrons.R.layout.sliding_menu_holo_light_list_row;
}
