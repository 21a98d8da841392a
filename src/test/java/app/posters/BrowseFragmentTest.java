/*
 * Robolectric test of the series grid, which opens as sidebar entry 5. It checks the laid-out card
 * names against the stub server's answer for the series filter path. It then drives focus with
 * DPAD keys and checks that the details screen gets the first series as its argument.
 */
package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import org.json.JSONObject;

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
    /**
     * Replaced for each test by setUp, which also points the app's API base URL at it.
     */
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
        // Waits on the main looper until the network answer has filled the grid.
        BrowseScreens.await(() -> series.itemsRecycler.getAdapter().getItemCount() > 0);
        // The expected list comes from fetching this same path straight from the stub server, with
        // its default filter values spelled out.
        assertEquals(BrowseScreens.titles(server, "serie/by/filtres/0/0/0/0/3000/0.0/10.0/created/0/k/"),
                BrowseScreens.shown(series.itemsRecycler, R.id.name));

        // By keys: out to the sidebar and back in focuses the first series, whose details open.
        MainActivity main = (MainActivity) series.getActivity();
        HomeFragment3Test.press(main, KeyEvent.KEYCODE_DPAD_RIGHT);
        HomeFragment3Test.press(main, KeyEvent.KEYCODE_DPAD_LEFT);
        // The card view inside the row at position 0 must hold focus, not the row's frame, so that
        // CENTER acts on the card.
        View first = series.itemsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card);
        assertTrue(first.isFocused());
        HomeFragment3Test.press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        // Idling lets the fragment transaction commit before shown reads the current screen.
        BrowseScreens.idle(200);
        DetailFragment details = (DetailFragment) HomeFragment3Test.shown(main);
        // The details screen receives its title as a JSON string argument named "model", and its
        // title must equal the name on the first card.
        assertEquals(BrowseScreens.shown(series.itemsRecycler, R.id.name).get(0),
                new JSONObject(details.getArguments().getString("model")).getString("title"));
    }
}
