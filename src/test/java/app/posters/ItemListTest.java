package app.posters;

import static org.junit.Assert.assertTrue;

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
}
