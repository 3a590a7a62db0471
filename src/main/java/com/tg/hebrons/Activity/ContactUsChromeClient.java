/*
 * Mirrors WebView load progress onto the ContactUs screen: the bar is shown on every update, the
 * 0–100 value is passed on times 100 (70 becomes 7000), and the bar hides at 100.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ContactUsChromeClient extends WebChromeClient {
    final ContactUs contactUs;

    ContactUsChromeClient(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        this.contactUs.progressBar.setVisibility(View.VISIBLE);
        this.contactUs.setProgress(progress * 100);
        if (progress == 100) {
            this.contactUs.progressBar.setVisibility(View.GONE);
        }
    }
}
