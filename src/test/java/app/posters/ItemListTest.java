package app.posters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.zalrirel.androidtv.View.Activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Search (sidebar entry 1). The request URL and the result key of this screen are hidden strings
 * (not decoded), so only opening the screen is checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class ItemListTest {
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
    public void opensWithTheSearchBoxFocused() throws Exception {
        assertTrue(BrowseScreens.open(1) instanceof ItemList);
        BrowseScreens.await(() -> ItemList.searchInput.hasFocus());
    }

    /** Opened from the open sidebar, the box takes the focus the closing sidebar hands the pane, and lets it go on. */
    @Test
    public void fromTheOpenSidebarTheBoxGetsFocusAndLetsItGo() throws Exception {
        MainActivity main = HomeFragment3Test.startMain();
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP}) {
            HomeFragment3Test.press(main, key);
            HomeFragment3Test.frames(main);
        }
        HomeFragment3Test.press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        BrowseScreens.await(() -> HomeFragment3Test.shown(main) instanceof ItemList && ItemList.searchInput.hasFocus());
        HomeFragment3Test.frames(main);
        HomeFragment3Test.press(main, KeyEvent.KEYCODE_DPAD_DOWN);
        assertFalse(ItemList.searchInput.hasFocus());
    }
}
