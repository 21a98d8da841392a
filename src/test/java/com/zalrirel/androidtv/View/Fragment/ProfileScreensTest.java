/*
 * Robolectric tests that open three screens of the profile hub through the ProfileScreens helpers
 * and check what each shows: the purchase history of a signed-in user, the support screen's QR
 * code, and the settings screen's subtitle size. ProfileScreens.start gives the StubServer used by
 * each test, and tearDown stops it. openHub opens the hub, and open picks a menu card and returns
 * the fragment that card shows.
 */
package com.zalrirel.androidtv.View.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.posters.MenuFragment;
import app.posters.ProfileScreens;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.LoginPhoneTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The profile hub's screens that have only their readable version: history, support, settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    StubServer server;

    @Before
    public void setUp() {
        server = ProfileScreens.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** User 42 of the stub data has two paid transactions, newest first. */
    @Test
    public void historyListsTheSignedInUsersTransactions() throws Exception {
        // Signs in by phone against the same server, so the history request is made for that user.
        LoginPhoneTest.signIn(server, "09120000000");
        // Card F of the hub menu opens the purchase history.
        ProfileBuyHistoryFragment history = (ProfileBuyHistoryFragment) ProfileScreens.open(ProfileScreens.openHub(), MenuFragment.cardF);
        // Rows come from the server after the screen opens, so this waits until both are bound
        // before reading them.
        ProfileScreens.await(() -> history.rv.getChildCount() == 2);
        View first = history.rv.getChildAt(0);
        assertEquals("3 months", ((TextView) first.findViewById(R.id.ptitle)).getText().toString());
        assertEquals("موفق", ((TextView) first.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void supportShowsTheChatQrCode() throws Exception {
        ProfileCallFragment call = (ProfileCallFragment) ProfileScreens.open(ProfileScreens.openHub(), MenuFragment.cardD);
        assertNotNull(((ImageView) call.requireView().findViewById(R.id.qr)).getDrawable());
    }

    @Test
    public void settingsKeepTheChosenSubtitleSize() throws Exception {
        SettingFragment settings = (SettingFragment) ProfileScreens.open(ProfileScreens.openHub(), MenuFragment.cardG);
        // One press of the add button raises the size by one, from the default 20 to 21.
        settings.requireView().findViewById(R.id.subtitle_size_add).performClick();
        ProfileScreens.idle(100);

        Context app = RuntimeEnvironment.getApplication();
        // The default of 20 in getInt is the starting size, so reading 21 shows one step was
        // saved.
        assertEquals(21, app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getInt("FixedTextSize", 20));
        assertEquals("21", ((TextView) settings.requireView().findViewById(R.id.subtitle_size)).getText().toString());
        // getTextSize returns pixels; dividing by scaledDensity turns it back into sp, so the demo
        // text is drawn at 21 sp.
        assertEquals(21f, ((TextView) settings.requireView().findViewById(R.id.demo)).getTextSize()
                / app.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }
}
