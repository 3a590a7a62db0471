package com.tg.sdk;

/**
 * View ids the sdk looks up, each the app's R.id entry of the same name.
 */
public final class ViewIds {
    public static final int aie_splash_img = com.tg.hebrons.R.id.aie_splash_img;
    public static final int pay_webview = com.tg.hebrons.R.id.pay_webview;
    public static final int row_icon = com.tg.hebrons.R.id.row_icon;
    public static final int row_icon_right = com.tg.hebrons.R.id.row_icon_right;
    public static final int row_title = com.tg.hebrons.R.id.row_title;
    public static final int sliding_menu_frame = com.tg.hebrons.R.id.sliding_menu_frame;
    public static final int slidingmenu_view = com.tg.hebrons.R.id.slidingmenu_view;
}
