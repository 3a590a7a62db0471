package com.tg.sdk;

/**
 * Named int ids, kept in alphabetical order by name. Each field set by an initializer is a
 * compile-time constant, so its value is copied into calling classes when they are compiled. A
 * changed value here only reaches callers once they are recompiled.
 */
public final class ColorResources {
    /**
     * Values do not follow name order, so an id cannot be found from its position in the list.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131689722;
    public static final int abc_background_cache_hint_selector_material_light = 2131689723;
    public static final int abc_color_highlight_material = 2131689726;
    public static final int abc_input_method_navigation_guard = 2131689473;
    public static final int abc_primary_text_disable_only_material_dark = 2131689729;
    public static final int abc_primary_text_disable_only_material_light = 2131689730;
    public static final int abc_primary_text_material_dark = 2131689731;
    public static final int abc_primary_text_material_light = 2131689732;
    public static final int abc_search_url_text = 2131689733;
    public static final int abc_search_url_text_normal = 2131689474;
    public static final int abc_search_url_text_pressed = 2131689475;
    public static final int abc_search_url_text_selected = 2131689476;
    public static final int abc_secondary_text_material_dark = 2131689734;
    public static final int abc_secondary_text_material_light = 2131689735;
    public static final int accent = 2131689477;
    public static final int accent_material_dark = 2131689478;
    public static final int accent_material_light = 2131689479;
    public static final int accnt_stngs_edttxt_txt = 2131689480;
    public static final int aie_app_color = 2131689481;
    public static final int aie_bg_color = 2131689482;
    /**
     * A blank final: it has no initializer and is assigned exactly once in the static block. It is
     * therefore not a constant expression and is read at run time. That means it cannot be used as
     * a switch case label or annotation value, and reading it initializes this class.
     */
    public static final int aie_black;
    public static final int aie_btn_bg_green = 2131689485;
    public static final int aie_btn_bg_light_orange = 2131689486;
    public static final int aie_btn_bg_orange = 2131689487;
    public static final int aie_cardview_background = 2131689488;
    public static final int aie_cardview_bg = 2131689489;
    public static final int aie_cardview_shadow = 2131689490;
    public static final int aie_cat_product_bck = 2131689491;
    public static final int aie_cat_product_btn1_color = 2131689492;
    public static final int aie_cat_product_btn2_color = 2131689493;
    public static final int aie_cat_product_list_bck = 2131689494;
    public static final int aie_cat_product_list_bck_color = 2131689495;
    public static final int aie_cat_title_color = 2131689496;
    public static final int aie_chckout_summry_txt = 2131689497;
    public static final int aie_checkout_bckgrnd_vw = 2131689498;
    public static final int aie_ckout_txt = 2131689499;
    public static final int aie_contactus_header_bckgrng_blck = 2131689500;
    public static final int aie_contactus_txt_blackish = 2131689501;
    public static final int aie_contactus_txt_blueish = 2131689502;
    public static final int aie_grd_ttl_bckgr_red = 2131689503;
    public static final int aie_grey = 2131689504;
    public static final int aie_orange = 2131689505;
    public static final int aie_order_smry_editborder_grey = 2131689506;
    public static final int aie_order_smry_total_txt_red = 2131689507;
    public static final int aie_order_smry_txt_green = 2131689508;
    public static final int aie_order_smry_txtview_bg_grey = 2131689509;
    public static final int aie_payment_dialog = 2131689510;
    public static final int aie_payment_rb_color = 2131689511;
    public static final int aie_price_color = 2131689512;
    public static final int aie_product_sub_title = 2131689513;
    public static final int aie_product_title_txt = 2131689514;
    public static final int aie_reg_hnt_grey = 2131689515;
    public static final int aie_singin_bg_gray = 2131689516;
    public static final int aie_splash_bckrnd_color = 2131689517;
    public static final int aie_splash_cpy_right_txt_color = 2131689518;
    public static final int aie_tab_selector = 2131689519;
    public static final int aie_textcolor = 2131689520;
    public static final int aie_tool_bar_bck_color = 2131689521;
    public static final int aie_txt_bg_orange = 2131689522;
    public static final int aie_txt_bg_white = 2131689523;
    public static final int aie_view_background = 2131689524;
    public static final int aie_view_textcolor = 2131689525;
    public static final int aie_white = 2131689526;
    public static final int app_bg = 2131689528;
    public static final int app_bg_color_gry = 2131689529;
    public static final int app_bg_cream = 2131689530;
    public static final int app_black_clr = 2131689531;
    public static final int app_white_clr = 2131689532;
    public static final int background_floating_material_dark = 2131689534;
    public static final int background_floating_material_light = 2131689535;
    public static final int background_material_dark = 2131689536;
    public static final int background_material_light = 2131689537;
    public static final int black = 2131689538;
    public static final int bright_foreground_disabled_material_dark = 2131689556;
    public static final int bright_foreground_disabled_material_light = 2131689557;
    public static final int bright_foreground_inverse_material_dark = 2131689558;
    public static final int bright_foreground_inverse_material_light = 2131689559;
    public static final int bright_foreground_material_dark = 2131689560;
    public static final int bright_foreground_material_light = 2131689561;
    public static final int btn_bg_orange = 2131689562;
    public static final int btn_txt_white = 2131689565;
    public static final int button_material_dark = 2131689567;
    public static final int button_material_light = 2131689568;
    public static final int cardview_dark_background = 2131689573;
    public static final int cardview_light_background = 2131689574;
    public static final int cardview_shadow_end_color = 2131689575;
    public static final int cardview_shadow_start_color = 2131689576;
    /**
     * Names with default, disabled, focused and pressed suffixes are separate entries. The plain
     * name's id is a different value from any of its suffixed variants.
     */
    public static final int com_facebook_blue = 2131689582;
    public static final int com_facebook_button_background_color = 2131689583;
    public static final int com_facebook_button_background_color_disabled = 2131689584;
    public static final int com_facebook_button_background_color_focused = 2131689585;
    public static final int com_facebook_button_background_color_focused_disabled = 2131689586;
    public static final int com_facebook_button_background_color_pressed = 2131689587;
    public static final int com_facebook_button_background_color_selected = 2131689588;
    public static final int com_facebook_button_border_color_focused = 2131689589;
    public static final int com_facebook_button_login_silver_background_color = 2131689590;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131689591;
    public static final int com_facebook_button_send_background_color = 2131689592;
    public static final int com_facebook_button_send_background_color_pressed = 2131689593;
    public static final int com_facebook_button_text_color = 2131689742;
    public static final int com_facebook_device_auth_text = 2131689594;
    public static final int com_facebook_likeboxcountview_border_color = 2131689595;
    public static final int com_facebook_likeboxcountview_text_color = 2131689596;
    public static final int com_facebook_likeview_text_color = 2131689597;
    public static final int com_facebook_messenger_blue = 2131689598;
    public static final int com_facebook_send_button_text_color = 2131689743;
    public static final int com_facebook_share_button_text_color = 2131689599;
    public static final int common_action_bar_splitter = 2131689600;
    public static final int common_google_signin_btn_text_dark = 2131689744;
    public static final int common_google_signin_btn_text_dark_default = 2131689601;
    public static final int common_google_signin_btn_text_dark_disabled = 2131689602;
    public static final int common_google_signin_btn_text_dark_focused = 2131689603;
    public static final int common_google_signin_btn_text_dark_pressed = 2131689604;
    public static final int common_google_signin_btn_text_light = 2131689745;
    public static final int common_google_signin_btn_text_light_default = 2131689605;
    public static final int common_google_signin_btn_text_light_disabled = 2131689606;
    public static final int common_google_signin_btn_text_light_focused = 2131689607;
    public static final int common_google_signin_btn_text_light_pressed = 2131689608;
    public static final int common_plus_signin_btn_text_dark = 2131689746;
    public static final int common_plus_signin_btn_text_dark_default = 2131689609;
    public static final int common_plus_signin_btn_text_dark_disabled = 2131689610;
    public static final int common_plus_signin_btn_text_dark_focused = 2131689611;
    public static final int common_plus_signin_btn_text_dark_pressed = 2131689612;
    public static final int common_plus_signin_btn_text_light = 2131689747;
    public static final int common_plus_signin_btn_text_light_default = 2131689613;
    public static final int common_plus_signin_btn_text_light_disabled = 2131689614;
    public static final int common_plus_signin_btn_text_light_focused = 2131689615;
    public static final int common_plus_signin_btn_text_light_pressed = 2131689616;
    public static final int current_day_of_month = 2131689619;
    public static final int date_disp = 2131689620;
    public static final int day_disabled_background_color = 2131689624;
    public static final int day_disabled_text_color = 2131689625;
    public static final int dim_foreground_disabled_material_dark = 2131689640;
    public static final int dim_foreground_disabled_material_light = 2131689641;
    public static final int dim_foreground_material_dark = 2131689642;
    public static final int dim_foreground_material_light = 2131689643;
    public static final int edit_text_color = 2131689649;
    public static final int edtxt_blk = 2131689650;
    public static final int foreground_material_dark = 2131689653;
    public static final int foreground_material_light = 2131689654;
    public static final int highlighted_text_material_dark = 2131689657;
    public static final int highlighted_text_material_light = 2131689658;
    public static final int home_need_adapter = 2131689659;
    public static final int home_need_green = 2131689660;
    public static final int home_need_orange = 2131689661;
    public static final int home_need_white = 2131689662;
    public static final int material_blue_grey_800 = 2131689667;
    public static final int material_blue_grey_900 = 2131689668;
    public static final int material_blue_grey_950 = 2131689669;
    public static final int material_deep_teal_200 = 2131689670;
    public static final int material_deep_teal_500 = 2131689671;
    public static final int material_grey_100 = 2131689672;
    public static final int material_grey_300 = 2131689673;
    public static final int material_grey_50 = 2131689674;
    public static final int material_grey_600 = 2131689675;
    public static final int material_grey_800 = 2131689676;
    public static final int material_grey_850 = 2131689677;
    public static final int material_grey_900 = 2131689678;
    public static final int orderplaced_txt_blk = 2131689684;
    public static final int primary_dark_material_dark = 2131689687;
    public static final int primary_dark_material_light = 2131689688;
    public static final int primary_material_dark = 2131689689;
    public static final int primary_material_light = 2131689690;
    public static final int primary_text_default_material_dark = 2131689691;
    public static final int primary_text_default_material_light = 2131689692;
    public static final int primary_text_disabled_material_dark = 2131689693;
    public static final int primary_text_disabled_material_light = 2131689694;
    public static final int ripple_material_dark = 2131689702;
    public static final int ripple_material_light = 2131689703;
    public static final int secondary_text_default_material_dark = 2131689705;
    public static final int secondary_text_default_material_light = 2131689706;
    public static final int secondary_text_disabled_material_dark = 2131689707;
    public static final int secondary_text_disabled_material_light = 2131689708;
    public static final int selected_day_background = 2131689709;
    public static final int switch_thumb_disabled_material_dark = 2131689710;
    public static final int switch_thumb_disabled_material_light = 2131689711;
    public static final int switch_thumb_material_dark = 2131689756;
    public static final int switch_thumb_material_light = 2131689757;
    public static final int switch_thumb_normal_material_dark = 2131689712;
    public static final int switch_thumb_normal_material_light = 2131689713;
    public static final int textcolor = 2131689714;
    public static final int title_txt_black = 2131689715;
    public static final int view_line_grey = 2131689719;
    public static final int white = 2131689720;

    static {
        // The only assignment to aie_black. Removing it, or assigning the field a second time,
        // stops the class from compiling.
        aie_black = 2131689483;
    }
}
