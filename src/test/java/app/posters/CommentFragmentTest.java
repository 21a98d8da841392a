/*
 * Robolectric tests of the comments screen for movie 101, reached by opening its details and
 * clicking row6. The expected list comes from the stub server's comments path, Base64-decoded and
 * reversed. The send test signs in first. It then uses server.received, the list of request
 * strings the server logs, to check both what was posted and that nothing is posted for empty
 * input.
 */
package app.posters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.widget.EditText;

import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.LoginPhoneTest;
import com.zalrirel.androidtv.View.Activity.MainActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Comments of movie 101, opened from its details. The user id sent with a new comment comes from
 * Setting.getId, whose prefs keys are hidden strings (read as ""), so the server refuses to store it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class CommentFragmentTest {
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

    /**
     * Goes through the details screen, as a user would, rather than creating the comments screen
     * directly; it then idles 300 ms so that the transaction commits before reading the shown
     * fragment from MainActivity.V().
     */
    static CommentFragment open() throws InterruptedException {
        DetailFragment details = DetailFragmentTest.open("101");
        details.row6.performClick();
        BrowseScreens.idle(300);
        return (CommentFragment) HomeFragment3Test.shown(MainActivity.V());
    }

    @Test
    public void listsTheServersCommentsNewestFirst() throws Exception {
        CommentFragment comments = open();
        List<String> expected = new ArrayList<>();
        for (String content : DetailFragmentTest.field(server, "comments/by/poster/101/k/", "content")) {
            // The server keeps content Base64-encoded, while the screen shows the decoded UTF-8
            // text, so each entry is decoded before comparing.
            expected.add(new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8));
        }
        // The screen lists the server's order reversed, so the newest comment comes first.
        Collections.reverse(expected);
        // shownWhenLaidOut waits until every row is laid out, so a partly drawn list cannot fail
        // the comparison.
        assertEquals(expected, DetailFragmentTest.shownWhenLaidOut(comments.rv, R.id.text));
    }

    /** Signed in, a typed comment is stored by the server and shows first in the reloaded list; an empty one isn't sent. */
    @Test
    public void sendsATypedCommentAndNotAnEmptyOne() throws Exception {
        LoginPhoneTest.signIn(server, "09121234567");
        CommentFragment comments = open();
        EditText input = comments.requireView().findViewById(R.id.comment);
        // With the input still empty, the click must not produce an add request.
        comments.send.performClick();
        // The absence of a request cannot be awaited, so a fixed 300 ms pause stands in for the
        // wait.
        BrowseScreens.idle(300);
        assertTrue(!DetailFragmentTest.received(server, "comment/poster/add"));

        input.setText("Loved it");
        comments.send.performClick();
        BrowseScreens.await(() -> DetailFragmentTest.received(server, "comment/poster/add"));
        // Works on a copy of the log, so the stream does not iterate the list while the server may
        // still add to it.
        String sent = new ArrayList<>(server.received).stream().filter(r -> r.startsWith("comment/poster/add")).findFirst().get();
        // The form must carry the poster id and the comment as Base64 without line breaks
        // (NO_WRAP); the message shows the whole entry if it fails.
        assertTrue(sent, sent.contains("id=101") && sent.contains(Base64.encodeToString("Loved it".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        // After sending, the list reloads, and the test waits until the typed text sits at index
        // 0.
        BrowseScreens.await(() -> BrowseScreens.shown(comments.rv, R.id.text).indexOf("Loved it") == 0);
    }
}
