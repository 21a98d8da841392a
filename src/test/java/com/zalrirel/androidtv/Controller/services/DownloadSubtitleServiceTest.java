/*
 * Checks that starting the subtitle download service with title, URL, file name and directory
 * extras produces exactly one request in Robolectric's shadow DownloadManager, with that title and
 * URL. The test creates the service through Robolectric and then delivers one command by hand. It
 * then polls the shadow until a request appears or ten seconds pass.
 */
package com.zalrirel.androidtv.Controller.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadSubtitleServiceTest {

    @Test
    public void subtitleIsQueuedWithTheSystemDownloadManager() {
        Context context = RuntimeEnvironment.getApplication();
        // DownloadPath is given the standard Downloads directory name from Environment.
        Intent intent = new Intent(context, DownloadSubtitleService.class)
                .putExtra("DownloadTitle", "Movie subtitle")
                .putExtra("DownloadURL", "http://127.0.0.1:1/media/sub.srt")
                .putExtra("DownloadFileName", "movie.srt")
                .putExtra("DownloadPath", Environment.DIRECTORY_DOWNLOADS);

        // create() runs only the service's creation step, so the command is delivered by the
        // explicit onStartCommand call below with start id 1.
        DownloadSubtitleService service = Robolectric.buildService(DownloadSubtitleService.class, intent).create().get();
        service.onStartCommand(intent, 0, 1);

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // onStartCommand hands the intent to the service's own worker thread.
        long deadline = System.currentTimeMillis() + 10000;
        // Spins with Thread.yield instead of sleeping. If the deadline passes, the count is still
        // 0 and the assertion below fails instead of the test hanging.
        while (shadow.getRequestCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.yield();
        }
        assertEquals(1, shadow.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadow.getRequest(0));
        assertEquals("Movie subtitle", request.getTitle());
        // Only the title and URI are compared, and the shadow manager records the request without
        // downloading anything.
        assertEquals("http://127.0.0.1:1/media/sub.srt", request.getUri().toString());
    }
}
