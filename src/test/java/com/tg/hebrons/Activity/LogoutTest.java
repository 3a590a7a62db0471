/*
 * Walks the logout path from the Homepage side menu twice. "No" closes the Logout screen and keeps
 * the saved login, while "Yes" clears the email and mobile number preferences and opens Signin.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.AppTest;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;

import org.junit.Test;

public class LogoutTest extends AppTest {

    @Test
    public void logoutFromTheMenuAsksThenClearsTheLoginAndOpensSignin() {
        Homepage homepage = SideMenuTest.homepage("ravi@example.com");
        // Sets a mobile number so its removal can be checked later.
        Prefs.putString(ParamKeys.mobileNo, "9876543210");
        SideMenuTest.openMenu(homepage);
        SideMenuTest.tap("Logout");
        Logout logout = next(Logout.class);
        logout.findViewById(R.id.no_btn).performClick();
        // "No" only finishes the Logout screen.
        assertTrue(logout.isFinishing());
        assertEquals("ravi@example.com", Prefs.getString(ParamKeys.email, ""));

        SideMenuTest.openMenu(homepage);
        SideMenuTest.tap("Logout");
        logout = next(Logout.class);
        logout.findViewById(R.id.yes_btn).performClick();
        next(Signin.class);
        // After "Yes", both keys read as the empty default.
        assertEquals("", Prefs.getString(ParamKeys.email, ""));
        assertEquals("", Prefs.getString(ParamKeys.mobileNo, ""));
    }
}
