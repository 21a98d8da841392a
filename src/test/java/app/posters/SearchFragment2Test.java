package app.posters;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Actors list (the last tile of the home screen's actors row). Its request path is built from
 * hidden strings (not decoded), so only reaching the screen is checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class SearchFragment2Test {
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
    public void theLastActorTileOpensTheActorsList() throws Exception {
        com.zalrirel.androidtv.View.Activity.MainActivity main = HomeFragment3Test.startMain();
        RecyclerView actors = HomeFragment3.rv_stars;
        int last = actors.getAdapter().getItemCount() - 1;
        actors.scrollToPosition(last);
        BrowseScreens.idle(100);
        View tile = actors.getLayoutManager().findViewByPosition(last).findViewById(R.id.lin);
        tile.performClick();
        BrowseScreens.idle(300);
        assertEquals(SearchFragment2.class, main.Y().getClass());
    }
}
