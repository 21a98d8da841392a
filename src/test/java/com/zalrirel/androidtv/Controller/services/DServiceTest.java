/*
 * Runs DService through Robolectric's ServiceController against real HTTP servers and checks three
 * ends of a download mission: a finished file equal to what the server serves, a pause and resume
 * from the notification buttons that completes the file with a ranged request, and a 404 that ends
 * in the error state. Commands reach the service as start intents, and the mission is read back
 * from DownloadHelper's shared manager. The download runs on its own thread, so tests poll the
 * foreground notification while idling the main looper. tearDown stops and deletes every mission
 * so the manager is empty for the next test.
 */
package com.zalrirel.androidtv.Controller.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalrirel.androidtv.Controller.downloader.DownloadHelper;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DServiceTest {
    private StubServer server;
    private Application app;
    private ServiceController<DService> controller;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // Only created here; each later startCommand delivers its intent to this same service
        // instance.
        controller = Robolectric.buildService(DService.class).create();
    }

    @After
    public void tearDown() {
        // Stops every mission before deleting them, then idles the main looper so the updates they
        // posted run before the server goes away.
        DownloadHelper.stopAll();
        for (DownloadMission m : DownloadHelper.getManager().getMissions()) m.delete();
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private String media(String path) {
        // Media sits under /media/ beside the /api/ base, so for example a base ending in /api/
        // plus video/a.mp3 becomes one ending in /media/video/a.mp3.
        return server.baseUrl().replace("/api/", "/media/") + path;
    }

    /**
     * Sends the start command with the extras the service reads and returns mission 0, which is
     * this download because tearDown emptied the manager.
     */
    private DownloadMission startDownload(String url, String fileName) {
        Intent intent = new Intent(app, DService.class)
                .putExtra("url", url).putExtra("fileName", fileName).putExtra("title", "Movie 101")
                .putExtra("type", "mp4").putExtra("quality", "720p").putExtra("posterId", 101)
                .putExtra("posterJson", "{}");
        // startId 1 for the first command; press delivers later commands with startId 2.
        controller.withIntent(intent).startCommand(0, 1);
        return DownloadHelper.getManager().getMission(0);
    }

    /**
     * Polls for up to 15 s, idling the main looper between checks so posts from the download
     * thread run, and idles once more after so the last update is handled too.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fetches the same URL again, straight from the server, to compare with the saved file.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Delivers a notification button to the receiver and runs the DService command it sends. */
    private void press(String action, DownloadMission mission) {
        // Called directly with the extras a notification button carries: the action name and the
        // mission's uuid as requestID.
        new DownloadCompleteReceiver().onReceive(app,
                new Intent(app, DownloadCompleteReceiver.class).putExtra("action", action).putExtra("requestID", mission.getUuid()));
        // The receiver only starts DService; the command it built is delivered by hand below.
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals(DService.class.getName(), command.getComponent().getClassName());
        controller.withIntent(command).startCommand(0, 2);
    }

    @Test
    public void downloadsTheFileInTheBackgroundWithANotification() throws Exception {
        String url = media("video/movie-101-720p.mp3");
        DownloadMission mission = startDownload(url, "movie-101.mp3");

        // Right after the start command the service is already in the foreground with a
        // notification.
        Notification first = shadowOf(controller.get()).getLastForegroundNotification();
        assertNotNull(first);
        assertEquals("download_channel", first.getChannelId());

        // Waits for the text the notification shows on completion, then checks the mission agrees.
        await(() -> "دانلود انجام شد".equals(shadowOf(controller.get()).getLastForegroundNotification()
                .extras.getString(Notification.EXTRA_TEXT)));
        assertTrue(mission.isFinished());
        File file = new File(mission.getFilePath());
        // The saved bytes must equal a fresh fetch of the same URL.
        assertArrayEquals(fetch(url), Files.readAllBytes(file.toPath()));
        // The final notification stays on the same channel as the first.
        assertEquals("download_channel", shadowOf(controller.get()).getLastForegroundNotification().getChannelId());
    }

    @Test
    public void pauseAndResumeFromTheNotificationFinishTheFileByRange() throws Exception {
        byte[] data = new byte[64 * 1024];
        // Each byte is i*31 cut to eight bits, so misplaced data shows up; index 9 holds 279,
        // stored as 23.
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 31);
        // 32768, the point where the first answer stalls.
        int half = data.length / 2;
        CountDownLatch release = new CountDownLatch(1);
        // The Range header of each request in arrival order, added on the server's thread and read
        // only after the mission finishes.
        List<String> ranges = new ArrayList<>();
        // Serves the first half of the file, then holds the answer open until released, so the
        // pause lands in the middle of the transfer.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The Range header is expected on every request; start is parsed from "bytes=N-", so
        // "bytes=32768-" gives 32768.
        slow.createContext("/file.bin", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            ranges.add(range);
            int start = Integer.parseInt(range.substring(6, range.indexOf('-')));
            // A 206 answer covering start to the last byte, for example bytes 32768-65535/65536 on
            // a resume.
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (data.length - 1) + "/" + data.length);
            ex.sendResponseHeaders(206, data.length - start);
            try (OutputStream os = ex.getResponseBody()) {
                // Only the request from 0 stalls after half; a resumed request gets the rest at
                // once.
                if (start == 0) {
                    os.write(data, 0, half);
                    os.flush();
                    // Waits at most 15 s for release, and writes the rest even if the wait times
                    // out.
                    release.await(15, TimeUnit.SECONDS);
                    os.write(data, half, data.length - half);
                } else {
                    os.write(data, start, data.length - start);
                }
            } catch (InterruptedException | java.io.IOException ignored) {
            }
        });
        slow.start();
        try {
            DownloadMission mission = startDownload("http://127.0.0.1:" + slow.getAddress().getPort() + "/file.bin", "file.bin");
            File file = new File(mission.getFilePath());
            // Pauses only once the first half is on disk, so the pause lands mid-transfer.
            await(() -> file.length() >= half);

            press("Pause", mission);
            assertEquals(DownloadMission.MissionStatus.PAUSE, mission.getStatus());
            // Unblocks the handler so the stalled first connection can end.
            release.countDown();
            // Runs the paused notification update posted to the main looper before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Notification paused = shadowOf(controller.get()).getLastForegroundNotification();
            assertEquals("دانلود متوقف شده", paused.extras.getString(Notification.EXTRA_TEXT));

            // Resume must ask for bytes from where the file stopped rather than from 0.
            press("Resume", mission);
            await(mission::isFinished);
            assertArrayEquals(data, Files.readAllBytes(file.toPath()));
            // The first request starts at 0 and the second at half, for example bytes=32768-.
            assertEquals("bytes=0-", ranges.get(0));
            assertTrue(ranges.get(1), ranges.get(1).startsWith("bytes=" + half));
        } finally {
            // Counted down again for the case where a failure came before the earlier release, so
            // the handler thread is not left waiting.
            release.countDown();
            slow.stop(0);
        }
    }

    @Test
    public void aMissingFileEndsInTheErrorState() throws Exception {
        // A path the stub server has no file for.
        DownloadMission mission = startDownload(media("nothing/here.mp3"), "missing.mp3");

        // the status changes on the download thread; the notification follows on the main thread
        await(() -> "مشکل در دانلود".equals(shadowOf(controller.get()).getLastForegroundNotification()
                .extras.getString(Notification.EXTRA_TEXT)));
        assertEquals(DownloadMission.MissionStatus.ERROR, mission.getStatus());
        // The HTTP status of the failed answer is kept on the mission as its error code.
        assertEquals(404, mission.getErrorCode());
    }
}
