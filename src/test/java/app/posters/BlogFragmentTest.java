/*
 * Robolectric tests drive the news screen, which opens as sidebar entry 7, against a stub server
 * that is started before each test and stopped after it. Each test opens the screen through
 * BrowseScreens and lets the main looper run until the list adapter has items. It then checks the
 * cards, the dialog or the paging controls against what the server answers for news/all/0/k/.
 */
package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zalrirel.androidtv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** News / blog (sidebar entry 7). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class BlogFragmentTest {
    /**
     * Set again by setUp for every test, which also points ApiEndpoints.apiBaseUrl at this server.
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
    public void showsTheServersNewsNewestFirst() throws Exception {
        BlogFragment blog = (BlogFragment) BrowseScreens.open(7);
        // Answers arrive asynchronously on the main looper, so comparing any earlier would see an
        // empty list.
        BrowseScreens.await(() -> blog.rv.getAdapter().getItemCount() > 0);
        assertEquals(BrowseScreens.titles(server, "news/all/0/k/"), BrowseScreens.shown(blog.rv, R.id.title));
    }

    /** The cards run right to left: LEFT from the first news item moves to the second's card, CENTER opens it. */
    @Test
    public void keysMoveFromCardToCardAndOpenTheNews() throws Exception {
        BlogFragment blog = (BlogFragment) BrowseScreens.open(7);
        // At least two items are needed so that a second card exists for LEFT to move to.
        BrowseScreens.await(() -> blog.rv.getAdapter().getItemCount() > 1);
        // Focus goes on the card view inside row 0, not on the row itself, because the key presses
        // move focus from card to card.
        blog.rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card).requestFocus();
        HomeFragment3Test.press(blog.requireActivity(), KeyEvent.KEYCODE_DPAD_LEFT);
        HomeFragment3Test.press(blog.requireActivity(), KeyEvent.KEYCODE_DPAD_CENTER);
        // The opened news appears in a dialog, so the latest dialog holds its title.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals(BrowseScreens.titles(server, "news/all/0/k/").get(1), title.getText().toString());
    }

    /** The server has one page of news: next past it comes back empty, and the first page stays shown without paging cards. */
    @Test
    public void nextPastTheLastPageStaysOnTheFirst() throws Exception {
        BlogFragment blog = (BlogFragment) BrowseScreens.open(7);
        BrowseScreens.await(() -> blog.rv.getAdapter().getItemCount() > 0);
        // The count is recorded before paging, so that the final assertion can prove the list was
        // left unchanged.
        int items = blog.rv.getAdapter().getItemCount();
        blog.next.performClick();
        // The next button hiding is the visible sign that the empty answer has been handled.
        BrowseScreens.await(() -> blog.next.getVisibility() == View.GONE);
        assertEquals(0, blog.i);
        // A page label ending in "1" means the first page is still the one shown.
        assertTrue(blog.page.getText().toString().endsWith("1"));
        assertEquals(View.GONE, blog.undo.getVisibility());
        assertEquals(View.GONE, blog.loading.getVisibility());
        assertEquals(items, blog.rv.getAdapter().getItemCount());
    }
}
