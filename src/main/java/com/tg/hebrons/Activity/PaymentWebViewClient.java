/*
 * Watches navigation in the payment web view. When a page that starts loading has
 * ApiEndpoints.ticketConfirmPage in its URL, the view is hidden, the "pnr" query value is read and
 * Payment_webview.verifyBooking is called with it. Other URLs are only logged and load normally.
 */
package com.tg.hebrons.Activity;

import android.graphics.Bitmap;
import android.net.UrlQuerySanitizer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tg.hebrons.constants.ApiEndpoints;

class PaymentWebViewClient extends WebViewClient {

    final Payment_webview paymentWebview;

    PaymentWebViewClient(Payment_webview paymentWebview) {
        this.paymentWebview = paymentWebview;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        super.onPageFinished(view, url);

        System.out.println("url" + url);

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
        System.out.println("url" + url);
        // Checking at page start lets verification begin before the confirmation page renders.
        if (url.contains(ApiEndpoints.ticketConfirmPage))
        {
            // INVISIBLE hides the page but keeps its layout space.
            view.setVisibility(View.INVISIBLE);

            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
            // UrlQuerySanitizer returns null when the URL has no pnr parameter, and that null is
            // passed on.
            String pnr = sanitizer.getValue("pnr");

            paymentWebview.verifyBooking(pnr);

        }
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains(paymentWebview.returnUrl)) {
        }
        // The result of the WebViewClient default is returned, so the web view itself loads every
        // URL.
        return super.shouldOverrideUrlLoading(view, url);

    }

}
