/*
 * Robolectric tests of the title details screen for movie 101 and series 201, together with static
 * helpers that the other screen tests reuse. Every test starts the app from Splash and clicks a
 * poster in the first home row. Most then compare the laid-out rows with answers fetched directly
 * from the stub server. The rest check DPAD focus between the action rows, seasons and episodes,
 * the error dialog and BACK, and a round trip of the watch list read back from the server's state.
 * Waiting is always done by running the main looper, through BrowseScreens.
 */
package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.LoginPhoneTest;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Title details (movie 101 and series 201 of the stub data), opened from a poster of the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DetailFragmentTest {
    /**
     * Started fresh by setUp for each test and stopped by tearDown.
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

    /** Starts the program and selects the poster with this id in the first home row. */
    static DetailFragment open(String posterId) throws InterruptedException {
        // startMain runs from Splash, which fills Setting.homeListModels2; the poster is then
        // looked up by id in the first row of that list.
        MainActivity main = HomeFragment3Test.startMain();
        List<PostersModel> posters = Setting.homeListModels2.get(0).getPostersModels();
        RecyclerView row = HomeFragment3.postersRecycler;
        for (int i = 0; i < posters.size(); i++) {
            if (posters.get(i).getId().equals(posterId)) {
                // Scrolling first matters because findViewHolderForAdapterPosition returns null
                // for a position that is not laid out.
                row.scrollToPosition(i);
                BrowseScreens.idle(100);
                // The click goes to the card view inside the poster, not to the row item.
                row.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.card).performClick();
                BrowseScreens.idle(300);
                return (DetailFragment) HomeFragment3Test.shown(main);
            }
        }
        // fail throws AssertionError, so the return below only satisfies Java's rule that every
        // path returns a value.
        fail("poster " + posterId + " is not on the home screen");
        return null;
    }

    /** One field of each object the stub server answers for an API path. */
    static List<String> field(StubServer server, String path, String name) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            // The answer must be a top-level JSON array, and getString throws if an object lacks
            // the key, which fails the calling test.
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> out = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                out.add(array.getJSONObject(i).getString(name));
            }
            return out;
        }
    }

    /** Waits until every row of the list is laid out, and returns the text of one view in each. */
    static List<String> shownWhenLaidOut(RecyclerView list, int textId) throws InterruptedException {
        // BrowseScreens.shown skips rows that are not yet laid out, so the wait compares its size
        // with the item count; with 5 items and 3 rows drawn, 3 is not 5 and the loop keeps
        // idling.
        BrowseScreens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && BrowseScreens.shown(list, textId).size() == list.getAdapter().getItemCount());
        return BrowseScreens.shown(list, textId);
    }

    static boolean received(StubServer server, String prefix) {
        // Matches by prefix because logged entries begin with the request path and may carry more
        // after it, such as the form; the copy avoids iterating the live list.
        return new ArrayList<>(server.received).stream().anyMatch(r -> r.startsWith(prefix));
    }

    @Test
    public void movieShowsItsTitleAndCast() throws Exception {
        DetailFragment details = open("101");

        // The cast names come from the role path for poster 101 and are compared in order with the
        // name views of the cast list.
        assertEquals(field(server, "role/by/poster/101/k/", "name"), shownWhenLaidOut(details.recyclerView, R.id.name));
        assertEquals("Iron Harbor", details.title.getText().toString());
        // A movie has no episodes, so the episode section stays hidden.
        assertEquals(View.GONE, details.lin_episode.getVisibility());
    }

    @Test
    public void seriesListsItsSeasonsAndTheChosenSeasonsEpisodes() throws Exception {
        DetailFragment details = open("201");
        // One season row per object that the server lists for series 201.
        assertEquals(field(server, "season/by/serie/201/k/", "title"), shownWhenLaidOut(details.seasonList, R.id.title));
        // Before any click, the episode list shows season 0.
        assertEquals(episodes(0), shownWhenLaidOut(DetailFragment.episodeList, R.id.title));

        // Clicking season 1's card must swap the episode list over to that season.
        details.seasonList.getLayoutManager().findViewByPosition(1).findViewById(R.id.card).performClick();
        assertEquals(episodes(1), shownWhenLaidOut(DetailFragment.episodeList, R.id.title));
    }

    /** The episode titles of one season of series 201 as the server lists them. */
    private List<String> episodes(int season) throws Exception {
        // Episodes are nested in each season object under "episodes", and the index picks the
        // season; an index past the end throws JSONException.
        try (InputStream in = new URL(server.baseUrl() + "season/by/serie/201/k/").openStream()) {
            JSONArray episodes = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject(season).getJSONArray("episodes");
            List<String> out = new ArrayList<>();
            for (int i = 0; i < episodes.length(); i++) {
                out.add(episodes.getJSONObject(i).getString("title"));
            }
            return out;
        }
    }

    /** Keys from the actions reach a season's and an episode's card (not their frames); the episode's sources open. */
    @Test
    public void keysReachTheSeasonsAndEpisodesAndOpenAnEpisodesSources() throws Exception {
        DetailFragment details = open("201");
        MainActivity main = (MainActivity) details.requireActivity();
        // The episodes must be laid out before the DOWN presses, or focus would have no card to
        // land on.
        shownWhenLaidOut(DetailFragment.episodeList, R.id.title);
        // Starts from row3, the add-to-list action, as the last test shows.
        details.row3.requestFocus();

        HomeFragment3Test.press(main, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(details.seasonList.hasFocus());
        // The focused view's id must be R.id.card, meaning focus lands on the inner card and not
        // on the row's frame.
        assertEquals(R.id.card, main.getWindow().getDecorView().findFocus().getId());
        HomeFragment3Test.press(main, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(DetailFragment.episodeList.hasFocus());
        assertEquals(R.id.card, main.getWindow().getDecorView().findFocus().getId());
        HomeFragment3Test.press(main, KeyEvent.KEYCODE_DPAD_CENTER);
        // Checking for the play view means that another dialog still showing, such as the
        // favourite error, does not satisfy the wait.
        BrowseScreens.await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.play) != null);
    }

    /** Without a readable user id the favourite check gets the server's error: its button closes it, then BACK goes home. */
    @Test
    public void theErrorsButtonClosesItAndBackReturnsHome() throws Exception {
        DetailFragment details = open("101");
        MainActivity main = (MainActivity) details.requireActivity();
        // The error answer arrives asynchronously, so the test waits until a dialog is showing.
        BrowseScreens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();

        error.findViewById(R.id.confirm).performClick();
        // The confirm button alone must close the dialog.
        assertFalse(error.isShowing());
        HomeFragment3Test.press(main, KeyEvent.KEYCODE_BACK);
        HomeFragment3Test.frames(main);
        assertTrue(HomeFragment3Test.shown(main) instanceof HomeFragment3);
    }

    /** Signed in, add to list puts the title in the user's list on the server and the button flips; again takes it out. */
    @Test
    public void addToListRoundTripsForTheSignedInUser() throws Exception {
        LoginPhoneTest.signIn(server, "09121234567");
        DetailFragment details = open("101");
        // The initial label shows the add text once the favourite check has answered for the
        // signed-in user.
        BrowseScreens.await(() -> details.watchlistText.getText().toString().equals(details.getString(R.string.افزودن_به_لیست)));

        details.row3.performClick();
        BrowseScreens.await(() -> details.watchlistText.getText().toString().equals(details.getString(R.string.حذف_از_لیست)));
        // The server's own state for the user must list exactly the id "101" after the first
        // click.
        assertEquals("[\"101\"]", favorites("09121234567"));
        details.row3.performClick();
        BrowseScreens.await(() -> details.watchlistText.getText().toString().equals(details.getString(R.string.افزودن_به_لیست)));
        // The second click must leave the server's list empty again.
        assertEquals("[]", favorites("09121234567"));
    }

    String favorites(String username) throws Exception {
        // The server's state JSON holds a users array, and the user is found by username.
        JSONArray users = LoginPhoneTest.state(server).getJSONArray("users");
        for (int i = 0; i < users.length(); i++)
            if (users.getJSONObject(i).getString("username").equals(username)) return users.getJSONObject(i).getJSONArray("favorites").toString();
        // Returns null when no user matches, which makes the assertEquals above fail.
        return null;
    }
}
