/*
 * Follows the first cast entry of title 101's details to the actor screen, checking that its name
 * matches that star and that its title grid lists exactly what the stub server serves for that
 * actor's path.
 */
package app.posters;

import static org.junit.Assert.assertEquals;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Actor details, opened from the cast row of a title's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class PosterDetailFragmentTest {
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
    public void anActorOfTheCastListsTheActorsTitles() throws Exception {
        DetailFragment details = DetailFragmentTest.open("101");
        DetailFragmentTest.shownWhenLaidOut(details.recyclerView, R.id.name);
        // The first cast row's lin view opens the actor; 300 ms lets the screen change finish.
        details.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.lin).performClick();
        BrowseScreens.idle(300);

        PosterDetailFragment actor = (PosterDetailFragment) HomeFragment3Test.shown(MainActivity.V());
        assertEquals(details.stars.get(0).getName(), actor.name.getText().toString());
        // The path is built from the first star's id, so the grid must match that page's titles in
        // order.
        assertEquals(BrowseScreens.titles(server, "movie/by/actor/" + details.stars.get(0).getId() + "/k/"),
                DetailFragmentTest.shownWhenLaidOut(actor.rv, R.id.name));
    }
}
