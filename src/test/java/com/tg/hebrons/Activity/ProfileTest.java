/*
 * Drives the profile screen against the test backend: a signed-in launch reaches Homepage, the
 * menu header opens Profile, and its fields fill from the server. A save then sends the new names,
 * which the server stores and the reopened menu header shows. Each step waits on the previous
 * screen's asynchronous result, so the order matters.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.ViewGroup;

import com.tg.hebrons.AppTest;
import com.tg.hebrons.R;
import com.tg.sdk.Slidebar.SlidingMenuListFragmentBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

public class ProfileTest extends AppTest {

    @Test
    public void profileFromTheMenuHeaderLoadsSavesAndRenamesTheHeader() {
        Homepage homepage = SideMenuTest.homepage("ravi@example.com");
        SideMenuTest.openMenu(homepage);
        ((ViewGroup) SlidingMenuListFragmentBase.headerView).getChildAt(0).performClick();
        Profile profile = next(Profile.class);
        // The fields fill asynchronously, so the phone is read only once the first name has
        // arrived.
        waitFor(() -> profile.firstNameField.getText().toString().equals("Ravi"));
        assertEquals("9876543210", profile.phoneField.getText().toString());

        profile.firstNameField.setText("Ravindra");
        profile.lastNameField.setText("K");
        SystemClock.sleep(1000); // the button ignores taps within a second of start-up (Robolectric's clock)
        profile.findViewById(R.id.btn_save).performClick();
        waitFor(profile::isFinishing); // the reply first: Homepage's permission request is on the started list too
        Homepage after = next(Homepage.class);
        assertEquals("Successfully updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Ravindra", BackendServer.customer("ravi@example.com").firstName);
        assertEquals("K", BackendServer.customer("ravi@example.com").lastName);
        // openMenu returns the header's name text, so the new first name must reach the fresh
        // Homepage's menu.
        assertEquals("Ravindra", SideMenuTest.openMenu(after));
        // A device registration must also reach the server after the save.
        waitFor(() -> !BackendServer.devices().isEmpty());
    }
}
