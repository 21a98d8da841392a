package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;

import com.sun.net.httpserver.HttpServer;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Genre list (the "more" tile of a home row). The separators of its request path are hidden strings
 * (not decoded), so the row id and page come glued on; the server still answers them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class FeedbackFragmentTest {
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
    public void theMoreTileOfAHomeRowOpensItsGenreList() throws Exception {
        com.zalrirel.androidtv.View.Activity.MainActivity main = HomeFragment3Test.startMain();
        RecyclerView row = HomeFragment3.postersRecycler;
        int last = row.getAdapter().getItemCount() - 1;
        row.scrollToPosition(last);
        BrowseScreens.idle(100);
        View more = row.getLayoutManager().findViewByPosition(last).findViewById(R.id.card);
        more.performClick();
        BrowseScreens.idle(300);
        assertEquals(FeedbackFragment.class, main.Y().getClass());
        assertEquals(Setting.homeListModels2.get(0).getId(), FeedbackFragment.pendingMessage);
        assertEquals(Setting.homeListModels2.get(0).getTitle(), ((FeedbackFragment) main.Y()).statusView.getText().toString());
        // The row's posters as the server lists them (row -1 = newest first), although the path is glued ("-10").
        RecyclerView list = ((FeedbackFragment) main.Y()).listView;
        BrowseScreens.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(BrowseScreens.titles(server, "poster/by/filtres/0/0/created/0/k/"), BrowseScreens.shown(list, R.id.name));

        // By keys: out to the sidebar and back in focuses the list's first card.
        HomeFragment3Test.press(main, KeyEvent.KEYCODE_DPAD_RIGHT);
        HomeFragment3Test.press(main, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).isFocused());
    }

    @Test
    public void anAnswerThatIsNoListHidesTheLoadingAndSaysSo() throws Exception {
        com.zalrirel.androidtv.View.Activity.MainActivity main = HomeFragment3Test.startMain();
        RecyclerView row = HomeFragment3.postersRecycler;
        int last = row.getAdapter().getItemCount() - 1;
        row.scrollToPosition(last);
        BrowseScreens.idle(100);
        // From here on the server answers every request with an object instead of a poster list.
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", ex -> {
            byte[] body = "{\"message\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        plain.start();
        ApiEndpoints.apiBaseUrl = "http://127.0.0.1:" + plain.getAddress().getPort() + "/api/";
        try {
            row.getLayoutManager().findViewByPosition(last).findViewById(R.id.card).performClick();
            BrowseScreens.idle(300);
            FeedbackFragment list = (FeedbackFragment) main.Y();
            BrowseScreens.await(() -> list.buttonLayout.getVisibility() == View.GONE);
            assertEquals(main.getString(R.string.error_server_title), ShadowToast.getTextOfLatestToast());
        } finally {
            plain.stop(0);
        }
    }
}
