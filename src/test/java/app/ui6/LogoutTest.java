/*
 * Checks both ways back to Login: the DialogHelper exit dialog clears the isUser flag, starts
 * Login and finishes the screen, while Splash, started with isUser false against a stub API, shows
 * a dialog whose confirm button starts Login. Both tests read and write the same preferences file
 * named after the app.
 */
package app.ui6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.Login;
import com.zalrirel.androidtv.View.Activity.LoginByLink;
import com.zalrirel.androidtv.View.Activity.Splash;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiEndpoints;
import stubserver.StubServer;

/** Signing out: the exit dialog and the start's "not signed in" dialog both lead to Login. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * The preferences file named by the app_name string, where the isUser flag is kept.
     */
    static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    @Test
    public void exitClearsTheLoginAndReturnsToLogin() {
        // commit, not apply, so the flag is written before the screen is built.
        prefs().edit().putBoolean("isUser", true).commit();
        Activity screen = Robolectric.buildActivity(LoginByLink.class).setup().get();
        new DialogHelper().showExitDialog(screen);
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The default is true, so false here can only come from the exit button writing it.
        assertFalse(prefs().getBoolean("isUser", true));
    }

    @Test
    public void startWithoutLoginOffersLogin() throws Exception {
        StubServer server = StubServer.start(0);
        // The base URL is static, so it is pointed at the stub before Splash starts and makes its
        // requests.
        ApiEndpoints.apiBaseUrl = server.baseUrl();
        try {
            prefs().edit().putBoolean("isUser", false).commit();
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            long end = System.currentTimeMillis() + 10000;
            Dialog dialog = null;
            // Up to ten seconds, running 20 ms of the main looper each pass, for Splash to show
            // its dialog.
            while (dialog == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                dialog = ShadowDialog.getLatestDialog();
                Thread.sleep(20);
            }
            // If no dialog came in time, dialog is still null and this line throws, failing the
            // test.
            dialog.findViewById(R.id.confirm).performClick();
            assertEquals(Login.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
