/*
 * Sends the app's backend calls as form POSTs through HttpRequestSender at high priority: device
 * registration, login and country lookup. URLs come from ApiUrls. JSON replies reach the caller's
 * RequestCallback through JsonCallbackAdapter, while the country lookup goes through
 * CountryResponseHandler to a StringCallback.
 */
package com.tg.sdk.Util;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.tg.hebrons.R;
import com.tg.sdk.config.ApiUrls;
import com.tg.sdk.config.PrefKeys;

import java.util.HashMap;
import java.util.Map;

public class BackendClient {

    /**
     * Uses the telephony device id. If reading it throws, for instance without phone-state
     * permission, the Settings.Secure ANDROID_ID is used instead.
     */
    private String getDeviceId(Context context) {
        String deviceId;
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
        }catch (Exception ex){
            ex.printStackTrace();
            deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    public void registerDevice(Activity context, String regid, String storeId, String countryCode,final RequestCallback callback)
    {
        Map<String,String> parameters = new HashMap<String,String>();

        parameters.put("unique_id", getDeviceId(context));
        parameters.put("regid",regid);
        parameters.put("country",countryCode);
        parameters.put("app_name", context.getResources().getString(R.string.app_name));
        parameters.put("platform","Android");
        ApiUrls apiUrls = new ApiUrls(context);
        parameters.put("store_id", apiUrls.getStoreId());
        Log.d("Insert Reg ID Params:", parameters.values().toString());
        // The access token goes in the query string, while the other fields go in the form body.
        String baseUrl = apiUrls.getBaseUrl() + "/api/v1/backoffice/gcmregister?access_token=";
        String api_token = PrefKeys.getAccessToken();
        String url = baseUrl+api_token;
        new HttpRequestSender().postForm(
                url, parameters, new JsonCallbackAdapter(this, callback), com.android.volley.Request.Priority.HIGH);
    }

    public void login(final RequestCallback callback, Activity context ) {
        Map<String, String> params = new HashMap<String, String>();
        AppMetadata loginParamMetadata = new AppMetadata(context, PrefKeys.loginParamKey);
        HttpRequestSender httpReqSender = new HttpRequestSender();
        ApiUrls apiUrls = new ApiUrls(context);
        String url;

        // There are two login modes. If the loginParamKey metadata holds a query string, it is
        // appended after "?" and the form is sent empty. Otherwise the store id, as a decimal
        // string, is the username and the apiKeyKey metadata is the password.
        if (loginParamMetadata.getStringValue()!= null) {
            System.out.println("meta value");
            url = apiUrls.getBaseUrl() + apiUrls.getLoginUrl() + "?" + loginParamMetadata.getStringValue();
        } else {
            AppMetadata apiKeyMetadata = new AppMetadata(context, PrefKeys.apiKeyKey);
            String password = apiKeyMetadata.getStringValue();
            AppMetadata storeIdMetadata = new AppMetadata(context, PrefKeys.storeIdKey);
            params.put("username", String.valueOf(storeIdMetadata.getIntValue()));
            params.put("password", password);
            url = apiUrls.getBaseUrl() + apiUrls.getLoginUrl();
        }

        httpReqSender.postForm(
                url, params, new JsonCallbackAdapter(this, callback), com.android.volley.Request.Priority.HIGH);
    }

    public void fetchCountry(final StringCallback callback, Activity context) {
        ApiUrls apiUrls = new ApiUrls(context);
        String url = apiUrls.getGeoIpUrl();

        // The geo-IP URL is posted with no form fields.
        new HttpRequestSender().postForm(
                url, null, new CountryResponseHandler(this, callback), com.android.volley.Request.Priority.HIGH);
    }


}
