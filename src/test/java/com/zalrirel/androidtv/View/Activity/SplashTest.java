/*
 * Robolectric tests for the Splash start screen, each run against a fresh StubServer set as the
 * API base URL. The isUser preference chooses the path: true loads the home lists and starts
 * MainActivity, false shows the logout dialog and starts nothing. A missing network shows a dialog
 * whose tryy button starts the same loading. Splash works on a background thread, so waitFor polls
 * a probe while idling the main looper and sleeping in real time until a result appears or ten
 * seconds pass.
 */
package com.zalrirel.androidtv.View.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.api.ApiEndpoints;

import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The program's start: Splash against the stub API server. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    StubServer server;
    /**
     * The Robolectric application, used for preferences and system services.
     */
    Application app;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ApiEndpoints.apiBaseUrl = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes the flag into the preference file named after app_name; commit writes synchronously,
     * so the value is stored before Splash is built and reads it.
     */
    void isUser(boolean value) {
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit().putBoolean("isUser", value).commit();
    }

    /**
     * Polls up to 10 s: each round runs the main looper's pending posts, then returns the probe's
     * first non-null value; on timeout it returns null and the caller's assertNotNull fails.
     */
    static <T> T waitFor(Supplier<T> probe) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) return value;
            try {
                // A real sleep, not fake time: the loader thread needs wall-clock time for its
                // requests to the stub server.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    @Test
    public void signedInUserReachesMainWithTheHomeLists() {
        isUser(true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The loader thread starts MainActivity and then finishes the splash.
        assertNotNull(waitFor(() -> splash.isFinishing() ? splash : null));
        // The home, slider and star lists in Setting are static and are filled by the loader
        // before MainActivity starts.
        assertFalse(Setting.homeListModels2.isEmpty());
        assertFalse(Setting.homeListModels.isEmpty());
        assertFalse(Setting.sliderModels.isEmpty());
        // The last star entry is flagged isLast.
        assertTrue(Setting.starsModels.get(Setting.starsModels.size() - 1).isLast());
    }

    @Test
    public void userNotSignedInGetsTheLogoutDialog() {
        isUser(false);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.confirm_txt));
        // Nothing is started while the logout dialog waits for the user.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineStartShowsTheAppInfoDialogAndDismissingItLoads() {
        isUser(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the start is taken as offline and the app info dialog is shown.
        shadowOf(cm).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // One idle is enough here: the dialog is shown from work already queued on the main
        // looper, without waiting on the server.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.tryy));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Clicking tryy leads to the same loading as a signed-in start, ending in MainActivity.
        dialog.findViewById(R.id.tryy).performClick();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
