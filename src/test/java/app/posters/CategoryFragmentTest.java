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
 * Categories (sidebar entry 6). Its request path starts with a hidden string (not decoded), so
 * only opening the screen is checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class CategoryFragmentTest {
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
    public void opensFromTheSidebar() throws Exception {
        CategoryFragment categories = (CategoryFragment) BrowseScreens.open(6);
        assertTrue(categories.categoryList.isShown());
    }
}
