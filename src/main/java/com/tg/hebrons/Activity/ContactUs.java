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

/**
 * Displays the bundled contactus.html asset in a WebView, reusing the about-us layout with its
 * title changed.
 */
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
        TextView aboutUS = (TextView) findViewById(R.id.about_us_txt_vw);
        aboutUS.setText("Contact Us");
        WebView web_about = (WebView) findViewById(R.id.wv_aboutus);
        web_about.setVisibility(View.GONE);
        web_about.setVisibility(View.GONE);
        web_about.setVisibility(View.VISIBLE);
        // JavaScript is turned on before the asset page is loaded.
        web_about.getSettings().setJavaScriptEnabled(true);
        try {
            InputStream ims = getApplicationContext().getAssets().open("contactus.html");

            BufferedReader in = new BufferedReader(new InputStreamReader(ims));
            StringBuilder buf = new StringBuilder();
            String str;

            // readLine strips line endings, so each line gets "\n" back to keep the HTML text
            // intact.
            while ((str = in.readLine()) != null) {
                buf.append(str).append("\n");
            }
            in.close();

            web_about.loadDataWithBaseURL(null,buf.toString(), "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        web_about.setWebChromeClient(new ContactUsChromeClient(this));
    }
}
