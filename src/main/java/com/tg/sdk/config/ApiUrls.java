/*
 * Builds server endpoint URLs from values read through AppMetadata under the PrefKeys names. The
 * constructor fills the static base URL, store id, image host and login path, so every instance
 * shares them and the latest construction wins.
 */
package com.tg.sdk.config;

import android.app.Activity;

import com.tg.sdk.Util.AppMetadata;

public class ApiUrls {

    private static String baseUrl = "";
    private static String imageHostUrl = "";

    private static String loginPath = "/api/v1/login";

    private static String storeId = "";
    private static String apiKey = "";

    private static String accessTokenParam = "?access_token=";

    private static String versionPathTemplate = "/api/v1/store/{store_id}/version";
    private static String sideMenuPathTemplate = "/api/v1/store/{store_id}/sidemenu";
    private static String logoutPath = "/api/v1/logout";

    private static String categoryListUrl = baseUrl + "/api/v1/store/" + storeId + "/category";
    private static String categoryBaseUrl = baseUrl + "/api/v1/category";

    private static String productSuffix = "/product";

    private static String productBasePath = "/api/v1/product";

    private  String bannerClassUrl = baseUrl + "/api/v1/store/" + storeId + "/banner/class/";

    private String bannerUrl = baseUrl + "/api/v1/store/" + storeId + "/banner";

    private String customerUrl = baseUrl + "/api/v1/customer";
    private String gcmRegisterUrl = "/api/v1/gcmregister";
    private String geoIpUrl = "/geoip/geoip.php";
    private String couponPath = "/api/v1/coupon";

    private String taxPath = "/api/v1/order/store/" + storeId + "/tax";

    Activity activity;

    public ApiUrls(Activity activity) {

        baseUrl = new AppMetadata(activity, PrefKeys.hostUrlKey).getStringValue();
        storeId = String.valueOf( new AppMetadata(activity, PrefKeys.storeIdKey).getIntValue());
        imageHostUrl = String.valueOf(new AppMetadata(activity,PrefKeys.imageHostUrlKey).getStringValue());
        AppMetadata appMetadata = new AppMetadata(activity, PrefKeys.loginUrlKey);
        // The login path is replaced only when metadata has a value; otherwise the default path
        // stays.
        if (appMetadata.getStringValue() != null) {
            loginPath = appMetadata.getStringValue();
        }


        this.activity = activity;
    }

    /**
     * Returns only the path, without baseUrl, unlike the gcm and geoip getters.
     */
    public String getLoginUrl() {

        return loginPath;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Reads the store id from metadata again on each call and also stores it in the shared static
     * field.
     */
    public String getStoreId() {

        ApiUrls.storeId = String.valueOf( new AppMetadata(activity, PrefKeys.storeIdKey).getIntValue());
        return ApiUrls.storeId;
    }

    public String getGcmRegisterUrl() {

        // Joins baseUrl, as read by the latest constructor, with the path; no separator is added.
        return baseUrl + gcmRegisterUrl;
    }

    public String getGeoIpUrl() {

        return baseUrl + geoIpUrl;
    }

}
