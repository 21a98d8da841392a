/*
 * Robolectric tests that follow Play, Trailer and Download on a title's details to what they
 * start. These are PlayerActivity intents, the DService download of an episode, and
 * DownloadService caching an HLS stream. Started activities and services are only recorded by
 * Robolectric, so the tests build and run them from the captured intents. Results are compared
 * with bytes fetched from the stub server, its request log, or stored preferences. tearDown ends
 * the player, stops downloads and deletes their missions before stopping the server, so that the
 * next test finds no earlier missions.
 */
package app.posters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui6.DialogHelper;

import com.zalrirel.androidtv.Controller.downloader.DownloadHelper;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;
import com.zalrirel.androidtv.Controller.services.DService;
import com.zalrirel.androidtv.Controller.services.DownloadService;
import com.zalrirel.androidtv.Model.Setting;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.player.PlayerActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Play and Download on a title's details reach the player and the download service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DetailMediaTest {
    StubServer server;
    /**
     * Set only by the test that builds PlayerActivity, and null otherwise, hence the check in
     * tearDown.
     */
    ActivityController<PlayerActivity> player;

    @Before
    public void setUp() {
        server = BrowseScreens.start();
    }

    @After
    public void tearDown() {
        // Takes a built player through the rest of its lifecycle before the next test starts.
        if (player != null) player.pause().stop().destroy();
        DownloadHelper.stopAll();
        // Removing every mission makes getMission(0) in the episode test refer to the download it
        // has just started.
        for (DownloadMission m : DownloadHelper.getManager().getMissions()) m.delete();
        server.stop();
    }

    /** Clicks one card of a row (0 = first source) of the sheet that is showing. */
    private static void clickInSheet(int row, int card) {
        // The sheet must be the latest dialog and still showing, so the test fails early if it
        // closed.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView rows = sheet.findViewById(R.id.rv);
        // Idling lets the sheet's rows lay out, because findViewByPosition returns null for a row
        // that is not drawn.
        BrowseScreens.idle(100);
        rows.getLayoutManager().findViewByPosition(row).findViewById(card).performClick();
        BrowseScreens.idle(100);
    }

    @Test
    public void playOpensTheSourceSheetAndThePlayerRecordsTheTitleInLastSeen() throws Exception {
        DetailFragment details = DetailFragmentTest.open("101");
        // The player reads subtitles from Setting.subtitleModels, so the test waits both for the
        // subtitles request and for that list to fill.
        BrowseScreens.await(() -> DetailFragmentTest.received(server, "subtitles/by/movie") && !Setting.subtitleModels.isEmpty());

        details.row1.performClick();
        // Row 1 is the 720p source, as the URL asserted below shows.
        clickInSheet(1, R.id.play);

        // Robolectric records the intent instead of launching the activity, so its extras can be
        // inspected.
        Intent started = shadowOf(details.requireActivity()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("url").endsWith("/media/video/movie-101-720p.mp3"));
        // The title extra is the movie title, " : ", and the quality, for example "Iron Harbor :
        // 720p".
        assertEquals("Iron Harbor : 720p", started.getStringExtra("title"));
        // the player loads the first subtitle the server listed for the title
        assertEquals(DetailFragmentTest.field(server, "subtitles/by/movie/101/k/", "url").get(0), Setting.subtitleModels.get(0).getUrl());

        // Building the activity with the captured intent runs create, start and resume, which is
        // when the title is written to lastSeen.
        player = Robolectric.buildActivity(PlayerActivity.class, started).setup();
        Context app = RuntimeEnvironment.getApplication();
        JSONArray lastSeen = new JSONArray(app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getString("lastSeen", "[]"));
        // The newest entry is appended, so it is read from the end of the stored array.
        assertEquals("101", lastSeen.getJSONObject(lastSeen.length() - 1).getString("id"));
    }

    @Test
    public void theTrailerButtonPlaysTheTrailer() throws Exception {
        DetailFragment details = DetailFragmentTest.open("101");

        // row4 is the trailer action, whose intent carries the trailer URL and the kind extra
        // asserted below.
        details.row4.performClick();
        Intent started = shadowOf(details.requireActivity()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("url").endsWith("/media/video/trailer-101.mp3"));
        assertEquals("trialer", started.getStringExtra("kind"));
    }

    @Test
    public void downloadOfAnEpisodeSavesTheFileAndTellsTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DetailFragment details = DetailFragmentTest.open("201");
        RecyclerView episodes = DetailFragment.episodeList;
        // Both the layout manager and row 0 must exist before the first episode's card can be
        // clicked.
        BrowseScreens.await(() -> episodes.getLayoutManager() != null && episodes.getLayoutManager().findViewByPosition(0) != null);

        // Clicking an episode card opens its source sheet as a dialog.
        episodes.getLayoutManager().findViewByPosition(0).findViewById(R.id.card).performClick();
        BrowseScreens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickInSheet(1, R.id.download);

        // The service is only recorded, so the test builds it and runs one command with startId 1.
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DService.class.getName(), command.getComponent().getClassName());
        Robolectric.buildService(DService.class, command).create().startCommand(0, 1);
        // Index 0 is the mission just queued, since tearDown deletes the missions of earlier
        // tests.
        DownloadMission mission = DownloadHelper.getManager().getMission(0);
        BrowseScreens.await(mission::isFinished);

        // Media URLs swap /api/ for /media/ in the base URL; for example, a base ending "/api/"
        // gives ".../media/video/episode-20111-720p.mp3".
        String url = server.baseUrl().replace("/api/", "/media/") + "video/episode-20111-720p.mp3";
        try (InputStream in = new URL(url).openStream()) {
            // The saved file must match the served bytes exactly, not only in length.
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(mission.getFilePath()).toPath()));
        }
        BrowseScreens.await(() -> DetailFragmentTest.received(server, "episode/add/download"));
        // The log entry includes the form in braces, so the exact string also checks the episode's
        // series id.
        assertTrue(server.received.toString(), server.received.contains("episode/add/download/YOUR_API_KEY {id=201}"));
    }

    @Test
    public void downloadOfTheAutoSourceSavesTheHlsStreamAndEndsDone() throws Exception {
        // Splash appends to the home list, so the first row would still hold an earlier test's server's URLs.
        Setting.homeListModels2.clear();
        DetailFragment details = DetailFragmentTest.open("101");
        // The sheet that Download opens for a subscribed user (the check stays in force); row 2 is the m3u8 source.
        new DialogHelper().showDownloadSheet(details.requireActivity(), DetailFragment.posterModel.getSourceModels(), "", "Iron Harbor");
        clickInSheet(2, R.id.download);

        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), command.getComponent().getClassName());
        // Creating the service and starting one command begins the HLS download, which ends when
        // the service stops itself.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, command).create().startCommand(0, 1);
        BrowseScreens.await(() -> shadowOf(service.get()).isStoppedBySelf());

        // The notification read here must carry the done text once the service has stopped.
        Notification last = shadowOf(service.get().getSystemService(NotificationManager.class)).getNotification(4);
        assertEquals("دانلود انجام شد", last.extras.getString(Notification.EXTRA_TEXT));
        // the cache holds the playlist and every segment it lists, byte for byte in size
        String hls = server.baseUrl().replace("/api/", "/media/") + "hls/movie-101/";
        long served = 0;
        // The playlist's own name is put in front of its lines, so the sum counts index.m3u8 plus
        // every segment it names; a playlist with two segment lines makes three reads.
        for (String line : ("index.m3u8\n" + new String(read(hls + "index.m3u8"))).split("\n")) {
            // Lines starting with "#" are playlist tags, not files.
            if (!line.startsWith("#")) served += read(hls + line).length;
        }
        // Files.walk holds the directory open until closed, hence the try; only the .exo files
        // that the cache writes are counted.
        try (Stream<Path> files = Files.walk(new File(service.get().getFilesDir(), "hls/10109").toPath())) {
            // The total size of those files must equal the total bytes the server served.
            assertEquals(served, files.filter(f -> f.toString().endsWith(".exo")).mapToLong(f -> f.toFile().length()).sum());
        }
    }

    /**
     * Reads a whole response from the stub server into memory; used only for small playlist and
     * segment files.
     */
    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
