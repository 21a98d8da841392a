/*
 * Robolectric tests for the Login screen, each run against a fresh StubServer whose base URL is
 * written into the static ApiEndpoints.apiBaseUrl before any activity is built, so every request
 * the screen makes goes to that server. One test reaches the link and phone screens by click and
 * by D-pad keys and checks which activity each starts. The other drives Google sign-in: it
 * captures Login's request for a result, builds the sign-in activity from that intent, feeds its
 * result back to Login, and then checks that MainActivity was started, the loading dialog was
 * hidden and a user/register call carrying the account id reached the server.
 */
package com.zalrirel.androidtv.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.zalrirel.androidtv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.api.ApiEndpoints;
import app.posters.HomeFragment3Test;
import stubserver.StubServer;

/** The login chooser: link, phone and Google sign-in (through the sign-in screen's stand-in). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Replaced in start before each test and stopped in stop after it.
     */
    StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
        // Static: it must be set before buildActivity, and it is not reset after the test.
        ApiEndpoints.apiBaseUrl = server.baseUrl();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void linkAndPhoneCardsOpenTheirScreens() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.card_link).performClick();
        // getNextStartedActivity takes the intent off Robolectric's list, so the later check sees
        // only the activity started by the key press.
        assertEquals(LoginByLink.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // By keys: no loading dialog covers the chooser while no sign-in runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
        // Two right presses from the link card reach the phone card, while in the Google test one
        // press reaches Google, so focus runs link, Google, phone.
        login.findViewById(R.id.card_link).requestFocus();
        HomeFragment3Test.press(login, KeyEvent.KEYCODE_DPAD_RIGHT);
        HomeFragment3Test.press(login, KeyEvent.KEYCODE_DPAD_RIGHT);
        HomeFragment3Test.press(login, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(LoginPhone.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void googleSignInRegistersTheAccountAndOpensMain() throws Exception {
        // A device has an ANDROID_ID (Robolectric's has none); the sign-in form sends it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tv-1");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.card_link).requestFocus();
        HomeFragment3Test.press(login, KeyEvent.KEYCODE_DPAD_RIGHT);
        HomeFragment3Test.press(login, KeyEvent.KEYCODE_DPAD_CENTER);
        // Login starts the sign-in activity for a result; the same intent also sits in the plain
        // started list, and the next assert takes it off that list.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(request.intent, shadowOf(login).getNextStartedActivity());
        // The loading dialog shows while the sign-in runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The sign-in screen answers; its result goes back to the login screen.
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        // receiveResult hands the sign-in activity's result code and data to Login as if its
        // request had returned.
        shadowOf(login).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());

        Intent main = LoginPhoneTest.next(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The loading dialog seen earlier is hidden once registration has ended.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The stand-in's test account (id google-test-1) is what reached the server.
        assertTrue(server.received.toString(), server.received.stream().anyMatch(
                r -> r.startsWith("user/register") && r.contains("google-test-1")));
    }
}
