package app.posters;

import static org.junit.Assert.assertEquals;

import com.zalrirel.androidtv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** News / blog (sidebar entry 7). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class BlogFragmentTest {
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
    public void showsTheServersNewsNewestFirst() throws Exception {
        BlogFragment blog = (BlogFragment) BrowseScreens.open(7);
        BrowseScreens.await(() -> blog.rv.getAdapter().getItemCount() > 0);
        assertEquals(BrowseScreens.titles(server, "news/all/0/k/"), BrowseScreens.shown(blog.rv, R.id.title));
    }
}
