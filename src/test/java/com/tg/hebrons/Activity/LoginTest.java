/*
 * Runs the Login activity against the BackendServer: a helper fills in email and password, lets
 * Robolectric's clock pass the start-up guard and taps login. The tests then check where control
 * goes next, which preferences were saved, the error text on the fields and whether the button was
 * enabled again, covering a good login, a login with a renewed token, a wrong password and input
 * that fails validation.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.widget.EditText;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.AppTest;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

public class LoginTest extends AppTest {

    private Login login(String email, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.email_edtxt)).setText(email);
        ((EditText) login.findViewById(R.id.password_edtxt)).setText(password);
        SystemClock.sleep(1000); // the button ignores taps within a second of start-up (Robolectric's clock)
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    @Test
    public void logInSavesTheCustomerAndOpensHomepage() {
        login("ravi@example.com", "ravi123");
        next(Homepage.class);
        assertEquals("Successfully logged in", ShadowToast.getTextOfLatestToast());
        assertEquals("Ravi", Prefs.getString(ParamKeys.updatedName, ""));
        assertEquals("ravi@example.com", Prefs.getString(ParamKeys.email, ""));
        assertEquals("9876543210", Prefs.getString(ParamKeys.mobileNo, ""));
    }

    @Test
    public void aRejectedTokenIsRenewedAndTheLoginGoesOnWithoutAWrongPasswordMessage() {
        // With token checking on, the login has to get through a rejected token and still succeed.
        BackendServer.setTokensChecked(true);
        login("ravi@example.com", "ravi123");
        next(Homepage.class);
        // A renewed token must not show up as a credential error.
        assertFalse(ShadowToast.showedToast("You entered wrong email or password"));
        assertEquals("ravi@example.com", Prefs.getString(ParamKeys.email, ""));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndStays() {
        Login login = login("ravi@example.com", "wrong1");
        // The button becomes enabled again once the failed request has finished, which makes it a
        // safe point to check the toast.
        waitFor(() -> login.loginButton.isEnabled());
        assertEquals("You entered wrong email or password", ShadowToast.getTextOfLatestToast());
        // A failed login saves no email.
        assertEquals("", Prefs.getString(ParamKeys.email, ""));
    }

    @Test
    public void emptyEmailAndShortPasswordAreRefused() {
        Login login = login("", "1234");
        assertEquals("Field required", login.emailField.getError().toString());
        assertEquals("Password should minimum 5 character and maximum 10", login.passwordField.getError().toString());
        // Validation fails before any request is made, so the button stays enabled and no toast
        // appears at all.
        assertTrue(login.loginButton.isEnabled());
        assertNull(ShadowToast.getLatestToast());
    }
}
