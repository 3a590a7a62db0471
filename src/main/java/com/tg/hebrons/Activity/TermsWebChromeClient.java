/*
 * Shows the TermsConditions progress bar while its page loads and hides it at completion.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TermsWebChromeClient extends WebChromeClient {
    final TermsConditions activity;

    TermsWebChromeClient(final TermsConditions termsConditions) {
        this.activity = termsConditions;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setVisibility(View.VISIBLE);
        // Scales 0 to 100 onto the activity's 0 to 10000 progress range: 45 becomes 4500.
        activity.setProgress(newProgress * 100);
        if (newProgress == 100)
            activity.progressBar.setVisibility(View.GONE);
    }
}
