/*
 * Holds the relative API paths and absolute web page URLs that the app's network calls use. Three
 * values (base, customer and customer profile paths) are static and read through static getters
 * without an instance. The others are instance fields, so callers must create an ApiEndpoints
 * object to use their getters. Some fields have no getter and are only visible inside the class,
 * apart from the public discountCodesPath and ticketConfirmPage.
 */
package com.tg.hebrons.constants;

public class ApiEndpoints {

      /**
       * Private, static and non-final, so only this class can change it, and all callers share one
       * value.
       */
      private static String basePath = "";
    private static String customerPath = "/api/app/customer.json";
    private static String customerProfilePath = "/api/app/customer/profile.json";
    /**
     * Public field with no getter, so callers read it directly from an instance.
     */
    public String discountCodesPath = "/api/app/getAllDiscountCodes.json";
    private String stationsPath = "/api/app/stations.json";
    private String searchPath = "/api/app/search.json";
    private String routesPath = "/api/app/routes.json";
    private String customerEmailPath = "/api/app/customer/email.json";
    private String customerMobilePath = "/api/app/customer/mobile.json";
    private String busMapPath = "/api/app/busmap.json";
    private String hostPath = "";
    private String registerPath = "/api/app/register.json";
    private String blockPath = "/api/app/block.json";
    private String bookPath = "/api/app/book.json";
    private String loginPath = "/api/app/customer/login.json";
    private String bookingHistoryPath = "/api/app/customer/bookinghistory.json";
    private String confirmCancelPath = "/api/app/confirmCancel.json";
    /**
     * Full http URLs to web pages rather than relative /api paths, so they are not meant to be
     * joined to a base path.
     */
    private String aboutUsUrl = "http://www.coachline.example/aboutus.html";
    private String termsUrl = "http://www.coachline.example/terms.html";
    private String pnrCancelPath = "/api/app/pnr/cancel.json";
    private String paymentGatewayPath = "/api/app/paymentGateway.json";
    private String contactUsUrl = "http://www.coachline.example/contactus.html";
    private String sendOtpPath = "/api/app/sendOTP.json";
    /**
     * Uses the /api/v1 prefix and has no .json suffix, unlike the /api/app paths around it.
     */
    private String currentTimePath = "/api/v1/currenttime";
    private String currentDatePath = "/api/app/currentdate.json";
    /**
     * Public static page file name, not an /api path, and reachable without an instance.
     */
    public static String ticketConfirmPage = "ticketConfirm.html";


    /**
     * Static getters such as this one need no instance, whereas the getters from getSendOtpPath
     * onward are instance methods.
     */
    public static String getCustomerProfilePath() {
        return customerProfilePath;
    }

    public static String getCustomerPath() {
        return customerPath;
    }

    public static String getBasePath() {
        return basePath;
    }

    public String getSendOtpPath() {
        return sendOtpPath;
    }

    public String getPnrCancelPath() {
        return pnrCancelPath;
    }

    public String getConfirmCancelPath() {
        return confirmCancelPath;
    }

    public String getLoginPath() {
        return loginPath;
    }

    public String getSearchPath() {
        return searchPath;
    }

    public String getStationsPath() {
        return stationsPath;
    }

    public String getCustomerEmailPath() {
        return customerEmailPath;
    }

    public String getRegisterPath() {
        return registerPath;
    }

    public String getRoutesPath() {
        return routesPath;
    }

    public String getBusMapPath() {
        return busMapPath;
    }

    public String getHostPath() {
        return hostPath;
    }

    public String getBlockPath() {
        return blockPath;
    }


    public String getBookingHistoryPath() {
        return bookingHistoryPath;
    }

    public String getPaymentGatewayPath() {
        return paymentGatewayPath;
    }

    public String getCurrentDatePath() {
        return currentDatePath;
    }
}
