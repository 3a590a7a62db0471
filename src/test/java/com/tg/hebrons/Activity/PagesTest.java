/*
 * Opens each static page from the side menu and checks that its WebView was loaded with the
 * bundled HTML, found by the page's heading.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.tg.hebrons.AppTest;
import com.tg.hebrons.R;

import org.junit.Test;

public class PagesTest extends AppTest {

    /** Taps the side-menu entry and returns the HTML the page it opens has loaded. */
    private static String open(Homepage home, String entry, Class<? extends Activity> page, int webView) {
        SideMenuTest.openMenu(home);
        SideMenuTest.tap(entry);
        // Reads the data of the last loadDataWithBaseURL call recorded by the WebView's shadow.
        return shadowOf((WebView) next(page).findViewById(webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void sideMenuOpensTheBundledPages() {
        Homepage home = SideMenuTest.homepage("ravi@example.com");
        assertTrue(open(home, "About us", AboutUs.class, R.id.wv_aboutus).contains("<h2>About us</h2>"));
        // Contact us places its page in a view with the wv_aboutus id as well.
        assertTrue(open(home, "Contact us", ContactUs.class, R.id.wv_aboutus).contains("<h2>Contact us</h2>"));
        assertTrue(open(home, "Terms & Condition", TermsConditions.class, R.id.wv_terms).contains("<h2>Terms and conditions</h2>"));
    }
}
