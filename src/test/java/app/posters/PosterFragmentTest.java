package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalrirel.androidtv.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** My list (sidebar entry 8): the signed-in user's favourites. */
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
    public void showsTheUsersFavourites() throws Exception {
        PosterFragment myList = (PosterFragment) BrowseScreens.open(8);
        BrowseScreens.await(() -> PosterFragment.rv.getAdapter().getItemCount() > 0);
        List<String> favourites = BrowseScreens.titles(server, "favorites/list/" + com.zalrirel.androidtv.Model.Setting.getId(myList.getContext()) + "/0/k/");
        assertFalse(favourites.isEmpty());
        assertEquals(favourites, BrowseScreens.shown(PosterFragment.rv, R.id.name));
    }
}
