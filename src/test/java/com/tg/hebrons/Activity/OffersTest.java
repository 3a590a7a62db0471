/*
 * Opens Offers from the Homepage offers button and checks that the server's two banners are listed
 * with full image URLs and that the second banner's image finishes loading into its ImageView.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.tg.hebrons.AppTest;
import com.tg.hebrons.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import backend.BackendServer;

public class OffersTest extends AppTest {

    @Test
    public void offersListsTheServersBannersWithTheirImages() {
        Homepage home = Robolectric.buildActivity(Homepage.class).setup().get();
        home.findViewById(R.id.offers_img).performClick();
        Offers offers = next(Offers.class);
        RecyclerView list = offers.findViewById(R.id.recycler_offers_list);
        // The banners load asynchronously, so the test waits until both rows exist.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(BackendServer.baseUrl() + "/static/banners/flat100.png", offers.banners.get(1).getImage());
        ImageView image = list.getChildAt(1).findViewById(R.id.offers_imgvw);
        // The image loader hands its replies over after a 100 ms batching delay on the main looper.
        waitFor(() -> {
            // Each poll moves the main looper on by 100 ms, so the loader's batched reply can
            // arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return image.getDrawable() instanceof BitmapDrawable;
        });
    }
}
