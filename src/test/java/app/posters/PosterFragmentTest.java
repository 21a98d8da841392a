package app.posters;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * My list (sidebar entry 8). The user id in the request path comes from Setting.getId, whose prefs keys are
 * hidden strings (read as ""), so the server is asked for nobody's list: the screen must keep its empty notice.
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
}
