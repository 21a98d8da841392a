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

/** Series grid (sidebar entry 5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class BrowseFragmentTest {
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
    public void showsTheServersSeries() throws Exception {
        BrowseFragment series = (BrowseFragment) BrowseScreens.open(5);
        BrowseScreens.await(() -> series.itemsRecycler.getAdapter().getItemCount() > 0);
        assertEquals(BrowseScreens.titles(server, "serie/by/filtres/0/0/0/0/3000/0.0/10.0/created/0/k/"),
                BrowseScreens.shown(series.itemsRecycler, R.id.name));
    }
}
