/*
 * Handles the offers request. Only a true status together with an integer "code" of 0 hands the
 * response to parseBanners. A false status, a missing code, or a code that cannot be read as an
 * int shows a retry toast and closes the offers screen. Any other readable code does neither,
 * leaving the screen open with no banners parsed.
 */
package com.tg.hebrons.Activity;

import android.widget.Toast;

import com.tg.sdk.Util.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OffersResponseHandler implements JsonCallback {
    final Offers offers;

    OffersResponseHandler(Offers offers) {
        this.offers = offers;
    }

    @Override
    public void onResult(boolean status, JSONObject result) {
        if (status) {

            if (result.has("code")) {

                try {
                    if (result.has("code")) {

                        // getInt throws JSONException for a non-numeric code, which takes the
                        // catch path and closes the screen.
                        if (result.getInt("code") == 0) {

                            // parseBanners receives the whole response, not just its data part.
                            offers.parseBanners(result);
                        }
                    } else {
                        Toast.makeText(offers,
                                "Technical error, please retry", Toast.LENGTH_LONG)
                                .show();
                        offers.finish();
                    }
                } catch (JSONException e) {
                    Toast.makeText(offers,
                            "Technical error, please retry", Toast.LENGTH_LONG)
                            .show();
                    offers.finish();
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(offers,
                        "Technical error, please retry", Toast.LENGTH_LONG)
                        .show();
                offers.finish();
            }

        } else {
            Toast.makeText(offers,
                    "Technical error, please retry", Toast.LENGTH_LONG)
                    .show();
            offers.finish();
        }

    }
}
