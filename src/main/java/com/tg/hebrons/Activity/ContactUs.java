/*
 * Shows the bundled asset contactus.html in a WebView on the about-us layout, retitled "Contact
 * Us", with JavaScript enabled and ContactUsChromeClient attached after the page is loaded.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tg.hebrons.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ContactUs extends Activity {

    RelativeLayout backLayout;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_about_us);
        backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
        progressBar = (ProgressBar) findViewById(R.id.google_progress);
        backLayout.setOnClickListener(new ContactUsBackListener(this));
        TextView titleText = (TextView) findViewById(R.id.about_us_txt_vw);
        titleText.setText("Contact Us");
        WebView webView = (WebView) findViewById(R.id.wv_aboutus);
        webView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        // The last setVisibility call wins, so the WebView ends up visible.
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        try {
            InputStream ims = getApplicationContext().getAssets().open("contactus.html");

            BufferedReader in = new BufferedReader(new InputStreamReader(ims));
            StringBuilder buf = new StringBuilder();
            String str;

            // readLine drops line endings, so each line is rejoined with "\n"; the whole file is
            // held in memory as one string.
            while ((str = in.readLine()) != null) {
                buf.append(str).append("\n");
            }
            in.close();

            // The page is loaded from the string alone, with no base URL. If opening or reading
            // the asset throws, the exception is printed and the WebView stays empty.
            webView.loadDataWithBaseURL(null,buf.toString(), "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.setWebChromeClient(new ContactUsChromeClient(this));
    }
}
