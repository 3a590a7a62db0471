/*
 * Terms screen that reads terms.html from the app assets into a string and shows it in a WebView
 * with JavaScript enabled. It adds a back listener and a TermsWebChromeClient, both given this
 * activity. Any read failure is printed and leaves the WebView without content.
 */
package com.tg.hebrons.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TermsConditions extends Activity {

    RelativeLayout backLayout;
    ProgressBar progressBar;


    /**
     * A field initializer, so it is read when the activity object is constructed, before onCreate.
     * Prefs must already be initialised by then.
     */
    String termsPref = Prefs.getString(ParamKeys.flagTerm, "");

    @Override
    public File getCacheDir() {
        return this.getApplicationContext().getCacheDir();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aie_terms_conditions);

        backLayout = (RelativeLayout) findViewById(R.id.back_img_layout);
        progressBar = (ProgressBar) findViewById(R.id.google_progress);

        backLayout.setOnClickListener(new TermsBackClickListener(this));

        WebView wv = (WebView) this.findViewById(R.id.wv_terms);
        wv.setVisibility(View.GONE);
        wv.setVisibility(View.VISIBLE);
        wv.getSettings().setJavaScriptEnabled(true);
        try {
            InputStream stream;
            stream = getApplicationContext().getAssets().open("terms.html");
            BufferedReader in = new BufferedReader(new InputStreamReader(stream));
            StringBuilder buf = new StringBuilder();
            String str;
            while ((str = in.readLine()) != null) {
                // readLine strips line endings, so "\n" is appended to keep the HTML's line
                // breaks.
                buf.append(str).append("\n");
            }
            in.close();
            // With a null base URL, relative links in the HTML have no base to resolve against.
            wv.loadDataWithBaseURL(null, buf.toString(), "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The chrome client is attached after loading has started and is set even when reading the
        // asset failed.
        wv.setWebChromeClient(new TermsWebChromeClient(this));
    }


}
