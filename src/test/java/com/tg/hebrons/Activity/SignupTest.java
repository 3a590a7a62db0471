/*
 * Covers registration through OTP. signup fills and submits Signup, then returns the OTP screen
 * once the server has logged a texted code. enter types a code into OTP, and sentCode reads the
 * newest code from that log. A correct code creates the customer, saves the email and registers an
 * Android device. A wrong code shows a toast and creates no customer. An email that is already
 * registered gets its message after the code is entered.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.widget.EditText;

import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.AppTest;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

public class SignupTest extends AppTest {

    /** Fills Signup, submits it and returns the OTP screen it opens, once the code is in the server's log. */
    private OTP signup(String email, String mobile) {
        Signup signup = Robolectric.buildActivity(Signup.class).setup().get();
        ((EditText) signup.findViewById(R.id.email_edtxt)).setText(email);
        ((EditText) signup.findViewById(R.id.mobile_edtxt)).setText(mobile);
        ((EditText) signup.findViewById(R.id.password_edtxt)).setText("secret1");
        SystemClock.sleep(1000); // the button ignores taps within a second of start-up (Robolectric's clock)
        signup.findViewById(R.id.signup_btn).performClick();
        OTP otp = next(OTP.class);
        // The code is sent asynchronously, and sentCode needs at least one log entry.
        waitFor(() -> !BackendServer.otpLog().isEmpty());
        return otp;
    }

    private static void enter(OTP otp, String code) {
        // Sleeping advances Robolectric's clock past the four-second guard.
        SystemClock.sleep(4000); // the done button ignores taps within four seconds of the last one
        otp.otpEditText.setText(code);
        otp.doneButton.performClick();
    }

    private static String sentCode() {
        List<BackendServer.Otp> log = BackendServer.otpLog();
        // The code is the text after the last space of the newest message, so "... code 4821"
        // gives "4821".
        String content = log.get(log.size() - 1).content;
        return content.substring(content.lastIndexOf(' ') + 1);
    }

    @Test
    public void signUpWithTheTextedCodeRegistersAndOpensHomepage() {
        OTP otp = signup("new@example.com", "9000000001");
        assertEquals("9000000001", BackendServer.otpLog().get(0).mobile);
        enter(otp, sentCode());
        next(Homepage.class);
        BackendServer.Customer customer = BackendServer.customer("new@example.com");
        assertEquals("9000000001", customer.mobile);
        assertEquals("secret1", customer.password);
        assertEquals("new@example.com", Prefs.getString(ParamKeys.email, ""));
        waitFor(() -> !BackendServer.devices().isEmpty());
        // The registered device record must carry platform Android.
        assertEquals("Android", BackendServer.devices().values().iterator().next().get("platform"));
    }

    @Test
    public void wrongCodeIsRefused() {
        OTP otp = signup("new@example.com", "9000000001");
        // Picks a code that is sure to differ from the one sent: 1001 if 1000 was sent, otherwise
        // 1000.
        enter(otp, sentCode().equals("1000") ? "1001" : "1000");
        assertEquals("Please enter a valid otp", ShadowToast.getTextOfLatestToast());
        assertNull(BackendServer.customer("new@example.com"));
    }

    @Test
    public void registeredEmailShowsTheMessage() {
        OTP otp = signup("ravi@example.com", "9000000001");
        enter(otp, sentCode());
        // The server's refusal arrives later, so the test waits for any toast before checking its
        // text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Email id already exist, please login", ShadowToast.getTextOfLatestToast());
    }
}
