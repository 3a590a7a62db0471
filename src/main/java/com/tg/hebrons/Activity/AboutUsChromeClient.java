/*
 * Mirrors WebView page-load progress onto the AboutUs screen: the progress bar is shown on each
 * update, the 0–100 value is passed on times 100 (45 becomes 4500), and the bar hides once
 * progress reaches 100.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AboutUsChromeClient extends WebChromeClient {
    final AboutUs aboutUs;

    AboutUsChromeClient(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        this.aboutUs.progressBar.setVisibility(View.VISIBLE);
        this.aboutUs.setProgress(progress * 100);
        if (progress == 100) {
            this.aboutUs.progressBar.setVisibility(View.GONE);
        }
    }
}
