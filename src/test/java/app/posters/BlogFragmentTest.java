package app.posters;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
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

    /** The cards run right to left: LEFT from the first news item moves to the second's card, CENTER opens it. */
    @Test
    public void keysMoveFromCardToCardAndOpenTheNews() throws Exception {
        BlogFragment blog = (BlogFragment) BrowseScreens.open(7);
        BrowseScreens.await(() -> blog.rv.getAdapter().getItemCount() > 1);
        blog.rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.card).requestFocus();
        HomeFragment3Test.press(blog.requireActivity(), KeyEvent.KEYCODE_DPAD_LEFT);
        HomeFragment3Test.press(blog.requireActivity(), KeyEvent.KEYCODE_DPAD_CENTER);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals(BrowseScreens.titles(server, "news/all/0/k/").get(1), title.getText().toString());
    }
}
