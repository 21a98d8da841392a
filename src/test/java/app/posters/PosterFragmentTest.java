package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.LoginPhoneTest;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * My list (sidebar entry 8). The user id in the request path comes from Setting.getId, whose prefs keys are
 * hidden strings (read as ""), so the server answers for the user who signed in last on it, or for nobody.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PosterFragmentTest {
    StubServer server;

    @Before
    public void setUp() {
        server = BrowseScreens.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anEmptyListKeepsTheEmptyNotice() throws Exception {
        BrowseScreens.open(8);
        BrowseScreens.await(() -> new ArrayList<>(server.received).stream().anyMatch(r -> r.startsWith("favorites/list/")));
        BrowseScreens.idle(500);
        assertEquals(0, PosterFragment.rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, PosterFragment.lin_empty.getVisibility());
    }

    /** Signed in, DOWN from a card reaches its delete card under it, and CENTER there takes the title out of the list. */
    @Test
    public void keysReachACardsDeleteAndRemoveTheTitle() throws Exception {
        LoginPhoneTest.signIn(server, "09120000000");
        PosterFragment list = (PosterFragment) BrowseScreens.open(8);
        BrowseScreens.await(() -> PosterFragment.rv.getAdapter().getItemCount() == 2);
        View first = PosterFragment.rv.getLayoutManager().findViewByPosition(0);
        String title = ((TextView) first.findViewById(R.id.name)).getText().toString();
        first.findViewById(R.id.card).requestFocus();
        HomeFragment3Test.press(list.requireActivity(), KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(first.findViewById(R.id.delete).isFocused());
        HomeFragment3Test.press(list.requireActivity(), KeyEvent.KEYCODE_DPAD_CENTER);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        BrowseScreens.await(() -> PosterFragment.rv.getAdapter().getItemCount() == 1);
        assertFalse(BrowseScreens.shown(PosterFragment.rv, R.id.name).contains(title));
    }

    /** Done on an empty page box or on page 0 is ignored: nothing fails and no other page is asked for. */
    @Test
    public void doneOnAnEmptyOrZeroPageAsksForNothing() throws Exception {
        PosterFragment list = (PosterFragment) BrowseScreens.open(8);
        BrowseScreens.await(() -> pageRequests() > 0);
        BrowseScreens.idle(500);
        long asked = pageRequests();
        for (String typed : new String[]{"", "0"}) {
            list.page_txt.setText(typed);
            list.page_txt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        Thread.sleep(500);
        BrowseScreens.idle(300);
        assertEquals(asked, pageRequests());
    }

    private long pageRequests() {
        return new ArrayList<>(server.received).stream().filter(r -> r.startsWith("favorites/list/")).count();
    }
}
