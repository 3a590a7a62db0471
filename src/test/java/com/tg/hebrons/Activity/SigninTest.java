/*
 * Tests Google and Facebook sign-in on Signin. Each image tap must start exactly one activity for
 * result with the provider's request code, and the test answers that request directly with an
 * email in the extra. An unknown email moves on to Signup with the email filled in. A known email
 * is stored in Prefs and opens Homepage. The same Signin serves both answers in each test.
 */
package com.tg.hebrons.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.pixplicity.easyprefs.library.Prefs;
import com.tg.hebrons.AppTest;
import com.tg.hebrons.R;
import com.tg.hebrons.constants.ParamKeys;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class SigninTest extends AppTest {

    /** Taps the image, checks it starts one sign-in request and answers that with the given extra. */
    private static void answer(Signin signin, int image, int requestCode, String extra, String value) {
        signin.findViewById(image).performClick();
        ShadowActivity.IntentForResult request = shadowOf(signin).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        // The request also appears as the only entry in the plain started list, so one tap starts
        // exactly one request.
        assertSame(request.intent, shadowOf(signin).getNextStartedActivity());
        assertNull(shadowOf(signin).getNextStartedActivity());
        // The reply goes straight to onActivityResult with RESULT_OK, and idling then runs
        // whatever the result handling posted to the main thread.
        signin.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra(extra, value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void googleSignInSendsANewEmailToSignupAndAKnownOneToHomepage() {
        Signin signin = Robolectric.buildActivity(Signin.class).setup().get();
        answer(signin, R.id.google_plus_img, 9001, GoogleSignInApi.EXTRA_EMAIL, "new@example.com");
        Signup signup = next(Signup.class);
        assertEquals("new@example.com", signup.emailField.getText().toString());

        answer(signin, R.id.google_plus_img, 9001, GoogleSignInApi.EXTRA_EMAIL, "ravi@example.com");
        next(Homepage.class);
        assertEquals("ravi@example.com", Prefs.getString(ParamKeys.email, ""));
    }

    @Test
    public void facebookSignInSendsANewEmailToSignupAndAKnownOneToHomepage() {
        Signin signin = Robolectric.buildActivity(Signin.class).setup().get();
        // The Facebook extra is a JSON profile with an id and an email, and the next screen is
        // checked against the email.
        answer(signin, R.id.fb_img, LoginManager.REQUEST_CODE, LoginManager.EXTRA_PROFILE, "{\"id\":\"7\",\"email\":\"new@example.com\"}");
        Signup signup = next(Signup.class);
        assertEquals("new@example.com", signup.emailField.getText().toString());

        answer(signin, R.id.fb_img, LoginManager.REQUEST_CODE, LoginManager.EXTRA_PROFILE, "{\"id\":\"8\",\"email\":\"ravi@example.com\"}");
        next(Homepage.class);
        assertEquals("ravi@example.com", Prefs.getString(ParamKeys.email, ""));
    }
}
