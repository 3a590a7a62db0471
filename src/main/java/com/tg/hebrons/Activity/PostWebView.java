/*
 * WebView that logs each postUrl target, then passes the URL and post data unchanged to
 * WebView.postUrl.
 */
package com.tg.hebrons.Activity;

import android.content.Context;
import android.webkit.WebView;

class PostWebView extends WebView {

    final Payment_webview paymentWebview;

    PostWebView(Payment_webview paymentWebview, Context context) {
        super(context);
        this.paymentWebview = paymentWebview;
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        System.out.println("postUrl can modified here:"+ url);
        super.postUrl(url, postData);
    }
}
