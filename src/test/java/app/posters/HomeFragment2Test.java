/*
 * Checks the last-seen screen, opened from menu card 11, against the played titles stored in
 * shared preferences. setUp points the API at a fresh stub server and marks the user as signed in
 * before HomeFragment3Test.startMain runs the app from its splash screen. One test expects an
 * empty list when nothing is stored; the other writes three titles under the screen's key and
 * expects them newest first.
 */
package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import recyclerbind.RecyclerBinder;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class HomeFragment2Test {
    StubServer server;
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ApiEndpoints.apiBaseUrl = server.baseUrl();
        // commit() writes synchronously, so the flag is in place before any activity starts.
        prefs().edit().putBoolean("isUser", true).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    android.content.SharedPreferences prefs() {
        // Preference file named after the app_name string, which both tests read and write
        // through.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    RecyclerView openLastSeen() throws Exception {
        MainActivity main = HomeFragment3Test.startMain();
        main.menuCard11.performClick();
        // Lets the fragment transaction finish before the type check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(HomeFragment3Test.shown(main) instanceof HomeFragment2);
        // postersRecycler is static, so it is read only after the screen is shown.
        return HomeFragment2.postersRecycler;
    }

    @Test
    public void isEmptyOnAFreshInstall() throws Exception {
        // With nothing stored, the list has no items.
        assertEquals(0, openLastSeen().getAdapter().getItemCount());
    }

    @Test
    public void listsWhatWasPlayedMostRecentFirst() throws Exception {
        // Titles are appended to the end of the stored array as they are played. The key is the one
        // the screen reads: a hidden string, whose decoder stand-in gives "", so the player's
        // plain "lastSeen" entries don't reach this screen.
        JSONArray played = new JSONArray();
        // Each entry carries a full set of poster fields, and its id comes from the title's hash,
        // which keeps the three apart.
        for (String title : new String[]{"first played", "second played", "last played"}) {
            played.put(new JSONObject().put("id", title.hashCode()).put("title", title).put("type", "movie")
                    .put("description", "").put("year", "2020").put("rating", "3").put("imdb", "7.1")
                    .put("comment", false).put("duration", "90").put("downloadas", "1").put("playas", "1")
                    .put("classification", "").put("image", "").put("cover", "").put("genres", new JSONArray())
                    .put("sources", new JSONArray()).put("countries", new JSONArray()));
        }
        // The key comes from the same decode call over the screen's encoded bytes, so the array
        // lands where the screen reads it.
        prefs().edit().putString(RecyclerBinder.decode(HomeFragment2.encodedBytes(), 0, 8, 1714), played.toString()).commit();

        RecyclerView list = openLastSeen();
        assertEquals(3, list.getAdapter().getItemCount());
        // The stored order reversed: the last appended title comes first.
        String[] expected = {"last played", "second played", "first played"};
        for (int i = 0; i < expected.length; i++) {
            // Positions 0 to 2 must all be laid out for findViewByPosition to return them.
            TextView name = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.name);
            assertEquals(expected[i], name.getText().toString());
        }
    }
}
