package com.tg.sdk;

/**
 * String ids the sdk reads, each the app's R.string entry of the same name.
 */
public final class StringResources {
    public static final int app_name = com.tg.hebrons.R.string.app_name;
    public static final int internet_fail_msg = com.tg.hebrons.R.string.internet_fail_msg;
}
