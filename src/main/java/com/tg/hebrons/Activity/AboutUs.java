/*
 * Shows a page bundled in the app's assets in a WebView with JavaScript enabled. onCreate attaches
 * a back listener, reads the asset into one string and loads it as UTF-8 HTML, then attaches a
 * chrome client built with this activity.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tg.hebrons.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AboutUs extends Activity {
    ProgressBar progressBar;
    RelativeLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_about_us);
        backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
        progressBar = (ProgressBar) findViewById(R.id.google_progress);
        backLayout.setOnClickListener(new AboutUsBackListener(this));
        WebView webView=(WebView) findViewById(R.id.wv_aboutus);
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        try
        {
            // readLine drops line endings, so each line gets '\n' added back and the page keeps
            // the asset's line breaks.
            InputStream file = getApplicationContext().getAssets().open("aboutus.html");
            BufferedReader rd = new BufferedReader(new InputStreamReader(file));
            StringBuilder text = new StringBuilder();
            String line;

            while ((line = rd.readLine()) != null) {
                text.append(line).append('\n');
            }
            rd.close();
            webView.loadDataWithBaseURL(null, text.toString(), "text/html", "UTF-8", null);
        }
        catch(Exception e)
        {
            // A missing or unreadable asset is only printed. The WebView stays visible but empty,
            // and the chrome client is still attached below.
            e.printStackTrace();
        }
        webView.setWebChromeClient(new AboutUsChromeClient(this));
    }
}
