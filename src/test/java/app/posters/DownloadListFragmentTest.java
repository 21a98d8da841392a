/*
 * Drives the downloads screen against real DService missions. Each test starts a download through
 * the service's start command, waits on its file, opens the list from the main menu and acts on
 * the first row. Robolectric only records services that a row click starts, so runCommand takes
 * that intent and hands it to the same service controller. The BrowseScreens stub server supplies
 * the media, and one test adds its own slow HTTP server to keep a download running. Missions live
 * in the static DownloadHelper manager, so tearDown stops and deletes them before the next test.
 */
package app.posters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalrirel.androidtv.Controller.downloader.DownloadHelper;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.Controller.services.DService;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.MainActivity;
import com.zalrirel.androidtv.View.player.PlayerActivity;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Card 10, the downloads list: the missions DService runs, played offline, paused, resumed, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DownloadListFragmentTest {
    /**
     * Stub API server; its base URL, with /api/ swapped for /media/, also serves the test video.
     */
    StubServer server;
    /**
     * One service instance per test, so the PAUSE and RESUME commands reach the service that owns
     * the running mission.
     */
    ServiceController<DService> service;

    @Before
    public void setUp() {
        server = BrowseScreens.start();
        // Only create() runs here; onStartCommand runs on each later startCommand call.
        service = Robolectric.buildService(DService.class).create();
    }

    @After
    public void tearDown() {
        // The manager is shared across tests, so running missions are stopped before their files
        // and entries are deleted, keeping the next test's getMission(0) on its own download.
        DownloadHelper.stopAll();
        for (DownloadMission m : DownloadHelper.getManager().getMissions()) m.delete();
        // Lets main-thread work queued by stop and delete run before the server goes away.
        BrowseScreens.idle(100);
        server.stop();
    }

    private DownloadMission download(String url) {
        // Always the same movie extras, so each call adds one mission saved as movie-101.mp3.
        service.withIntent(new Intent(RuntimeEnvironment.getApplication(), DService.class)
                .putExtra("url", url).putExtra("fileName", "movie-101.mp3").putExtra("title", "Iron Harbor")
                .putExtra("type", "movie").putExtra("quality", "720p").putExtra("posterId", 101).putExtra("posterJson", "{}"))
                .startCommand(0, 1);
        // Index 0 is this download only because tearDown left the manager empty.
        return DownloadHelper.getManager().getMission(0);
    }

    private static DownloadListFragment openList() throws InterruptedException {
        MainActivity main = HomeFragment3Test.startMain();
        main.menuCard10.performClick();
        // Gives the fragment transaction and the list binding time to finish before the cast.
        BrowseScreens.idle(300);
        return (DownloadListFragment) HomeFragment3Test.shown(main);
    }

    private static String text(DownloadListFragment list, int id) {
        // Position 0 must be laid out; each test has exactly one mission, so that row is its row.
        return ((TextView) list.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(id)).getText().toString();
    }

    /** Runs the command that the last click sent to DService. */
    private void runCommand(DownloadListFragment list, String type) {
        // getNextStartedService removes the intent it returns, so each click is checked once.
        Intent command = shadowOf(list.requireActivity()).getNextStartedService();
        assertEquals(DService.class.getName(), command.getComponent().getClassName());
        assertEquals(type, command.getStringExtra("type"));
        service.withIntent(command).startCommand(0, 2);
    }

    @Test
    public void aFinishedDownloadPlaysOfflineAndCanBeDeleted() throws Exception {
        DownloadMission mission = download(server.baseUrl().replace("/api/", "/media/") + "video/movie-101-720p.mp3");
        BrowseScreens.await(mission::isFinished);
        DownloadListFragment list = openList();

        assertEquals("Iron Harbor", text(list, R.id.name));
        assertEquals("دانلود شده", text(list, R.id.status));
        assertEquals("پخش", text(list, R.id.play_txt));

        // On a finished row, play opens the player, and the toast shows the local file path it
        // plays.
        list.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.play).performClick();
        Intent started = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(mission.getFilePath(), ShadowToast.getTextOfLatestToast());

        // The row's more button opens a dialog, and its delete button removes both the mission and
        // the file.
        list.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        BrowseScreens.idle(300);
        assertEquals(0, DownloadHelper.getManager().getCount());
        assertTrue(!new File(mission.getFilePath()).exists());
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
    }

    @Test
    public void pauseAndResumeFromTheListFinishTheDownload() throws Exception {
        // 64 KiB filled with (byte)(i*7), so a chunk that is repeated or misplaced fails the final
        // byte comparison; half is 32768.
        byte[] data = new byte[64 * 1024];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
        int half = data.length / 2;
        CountDownLatch release = new CountDownLatch(1);
        // Serves half the file and holds the answer open, so the download is running when paused.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/file.bin", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            // A header of bytes=32768- gives start 32768, because substring(6) skips "bytes=" and
            // stops at the dash; with no header the start is 0.
            int start = range == null ? 0 : Integer.parseInt(range.substring(6, range.indexOf('-')));
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (data.length - 1) + "/" + data.length);
            ex.sendResponseHeaders(206, data.length - start);
            try (OutputStream os = ex.getResponseBody()) {
                // A request from 0 gets only the first half and then blocks on the latch for up to
                // 15 s; a request from any later offset gets the rest in one write.
                os.write(data, start, start == 0 ? half : data.length - start);
                os.flush();
                if (start == 0) {
                    release.await(15, TimeUnit.SECONDS);
                    os.write(data, half, data.length - half);
                }
            } catch (InterruptedException | java.io.IOException ignored) {
            }
        });
        slow.start();
        try {
            DownloadMission mission = download("http://127.0.0.1:" + slow.getAddress().getPort() + "/file.bin");
            File file = new File(mission.getFilePath());
            // Waits until half the file is on disk, so the mission is in mid-transfer when the
            // list opens.
            BrowseScreens.await(() -> file.length() >= half);
            DownloadListFragment list = openList();
            View play = list.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.play);

            play.performClick();
            // While the mission runs, the play button sends PAUSE.
            runCommand(list, "PAUSE");
            // Frees the stalled first response so its handler thread can finish.
            release.countDown();
            BrowseScreens.idle(100);
            assertEquals(DownloadMission.MissionStatus.PAUSE, mission.getStatus());
            assertEquals("دانلود متوقف شده", text(list, R.id.status));

            play.performClick();
            // The same button now sends RESUME, and the finished file must then match data byte
            // for byte.
            runCommand(list, "RESUME");
            BrowseScreens.await(mission::isFinished);
            assertArrayEquals(data, Files.readAllBytes(file.toPath()));
            assertEquals("دانلود شده", text(list, R.id.status));
        } finally {
            // A second countDown changes nothing once the count is zero, and it frees the handler
            // if the test failed before the first one.
            release.countDown();
            slow.stop(0);
        }
    }

    /** Nothing lies above the first row: UP from a first-row card's more keeps focus on it. */
    @Test
    public void upFromAFirstRowCardStaysOnIt() throws Exception {
        DownloadMission mission = download(server.baseUrl().replace("/api/", "/media/") + "video/movie-101-720p.mp3");
        BrowseScreens.await(mission::isFinished);
        DownloadListFragment list = openList();
        View more = list.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.more);
        more.requestFocus();
        HomeFragment3Test.press(list.requireActivity(), KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(more.isFocused());
        // The more button names itself as its up neighbour, which is what keeps focus there.
        assertEquals(R.id.more, more.getNextFocusUpId());
    }

    /** The missions outlive the screen: leaving it takes its rows off their listeners. */
    @Test
    public void leavingTheListReleasesItsRowsFromTheMissions() throws Exception {
        DownloadMission mission = download(server.baseUrl().replace("/api/", "/media/") + "video/movie-101-720p.mp3");
        BrowseScreens.await(mission::isFinished);
        DownloadListFragment list = openList();
        // listeners is private, so reflection reads how many rows are attached to the mission; one
        // bound row gives 1.
        java.lang.reflect.Field listeners = DownloadMission.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        assertEquals(1, ((java.util.List<?>) listeners.get(mission)).size());

        ((MainActivity) list.requireActivity()).menuCard4.performClick();
        BrowseScreens.idle(300);
        assertEquals(0, ((java.util.List<?>) listeners.get(mission)).size());
    }
}
