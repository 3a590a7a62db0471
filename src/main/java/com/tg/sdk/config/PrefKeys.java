/*
 * Holds the names under which the SDK's settings are looked up, plus two public static values that
 * any code can change: the access token and the settings version.
 */
package com.tg.sdk.config;

public class PrefKeys {

    /**
     * The first block names metadata entries; ApiUrls reads the host, store id, image host and
     * login ones.
     */
    public static String hostUrlKey = "com.tg.hosturl";
    public static String storeIdKey = "com.tg.storeid";
    public static String apiKeyKey = "com.tg.apikey";
    public static String imageHostUrlKey = "com.tg.imagehosturl";
    public static String loginUrlKey = "com.tg.loginurl";
    public static String loginParamKey = "com.tg.loginparm";
    public static String accessToken = "";
    public static int settingVersion = 1;

    public static String dbCopiedKey = "DBCOPIED";
    public static String callParamKey = "call_parm";
    public static String sharedCustomerIdKey = "shared_customer_id";
    public static String sharedBranchIdKey = "shared_branch_id";
    public static String sharedVersionKey = "shared_version";

    public static String getAccessToken() {
        return accessToken;
    }
}
