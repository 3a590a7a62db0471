/*
 * Receives the current date from the server for Homepage. On success with a "data" key, the string
 * goes to setDateFromString. Every other outcome hides the spinner, shows "Current Date Error" and
 * finishes Homepage.
 */
package com.tg.hebrons.Activity;

import android.view.View;
import android.widget.Toast;

import com.tg.sdk.Util.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class HomepageDateCallback implements JsonCallback {
    final Homepage homepage;

    HomepageDateCallback(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public void onResult(boolean jsonStatus, JSONObject jsonResponse) {
        if (jsonStatus) {
            this.homepage.progressBar.setVisibility(View.GONE);
            try {
                if (jsonResponse.has("data")) {
                    this.homepage.setDateFromString(jsonResponse.getString("data"));
                    System.out.println("output format" + jsonResponse.getString("data"));
                    // This return skips the error handling below, so Homepage stays open only on
                    // this path.
                    return;
                }
                // Reached when the response has no "data"; Homepage is closed rather than left
                // without a date.
                this.homepage.progressBar.setVisibility(View.GONE);
                Toast.makeText(this.homepage, "Current Date Error", Toast.LENGTH_LONG).show();
                this.homepage.finish();
            } catch (JSONException e) {
                this.homepage.progressBar.setVisibility(View.GONE);
                Toast.makeText(this.homepage, "Current Date Error", Toast.LENGTH_LONG).show();
                this.homepage.finish();
                e.printStackTrace();
            }
        } else {
            this.homepage.progressBar.setVisibility(View.GONE);
            Toast.makeText(this.homepage, "Current Date Error", Toast.LENGTH_LONG).show();
            this.homepage.finish();
        }
    }
}
