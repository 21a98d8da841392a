/*
 * onStartCommand puts the service in the foreground, then runs the blocking download on its own
 * worker thread. That thread sends each progress update and the final step back to the main looper
 * through the shared handler. Notifications, the foreground state and stopSelf are therefore only
 * touched on the main thread. showNotification rebuilds the channel and the builder on every call.
 * Its TYPE string chooses between a foreground progress notification and a dismissible ending one,
 * and both use the same id.
 */
package com.zalrirel.androidtv.Controller.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.zalrirel.androidtv.R;
import com.zalrirel.androidtv.View.Activity.Splash;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Downloads one HLS (m3u8) source into the app's files (files/hls/SOURCE_ID, an ExoPlayer cache)
 * with ExoPlayer's HlsDownloader, shows its progress in a notification that ends in done or
 * failed, and then stops itself. The details screen starts it and refuses a second HLS download
 * while it runs.
 */
public class DownloadService extends Service {

    /**
     * Reassigned on every showNotification call, so it holds the manager of the latest call.
     */
    NotificationManager notificationManager;
    /**
     * Rebuilt from scratch on each call, so no setting carries over from one notification to the
     * next.
     */
    NotificationCompat.Builder notificationBuilder;
    /**
     * The worker thread posts through this handler, so progress and ending notifications are built
     * on the main thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The details screen's extras: the playlist url, the title for the notification and the
        // source id that names the download's folder.
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        // If the extra is missing, string concatenation yields the folder "hls/null".
        File folder = new File(getFilesDir(), "hls/" + intent.getStringExtra("id"));
        // FIRST calls startForeground right away with an indeterminate bar, before the worker
        // thread exists.
        showNotification("FIRST", title, 0);
        new Thread(() -> {
            // Set only after download returns without throwing; it decides the ending
            // notification.
            boolean done = false;
            StandaloneDatabaseProvider database = new StandaloneDatabaseProvider(getApplicationContext());
            // With NoOpCacheEvictor nothing is evicted, so every downloaded segment stays in the
            // folder, indexed through the database provider.
            SimpleCache cache = new SimpleCache(folder, new NoOpCacheEvictor(), database);
            try {
                // Bytes fetched by the default HTTP data source are written into the cache as they
                // pass through.
                CacheDataSource.Factory source = new CacheDataSource.Factory().setCache(cache)
                        .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
                // download blocks until every segment is fetched. The listener runs on this worker
                // thread, so each update is posted to the handler.
                new HlsDownloader(MediaItem.fromUri(url), source).download((length, downloaded, percent) ->
                        handler.post(() -> showNotification("PR", title, percent)));
                done = true;
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            } finally {
                // Runs whether or not the download succeeded, so the cache folder and its database
                // are released before the service ends.
                cache.release();
                database.close();
            }
            // A normal return gives "COMPLATE", with the done icon and the success text; a caught
            // exception gives "ERROR", with the error icon and the failure text.
            String end = done ? "COMPLATE" : "ERROR";
            handler.post(() -> {
                // The service leaves the foreground and ends, so the details screen lets the next HLS
                // download start; the last notification stays.
                stopForeground(true);
                // This must come after stopForeground(true), which removes notification 4. Posting
                // first would let that removal erase the ending notification.
                showNotification(end, title, 0);
                stopSelf();
            });
        }).start();
        // If the process is killed, the system does not restart the service, so a cut-off download
        // is not resumed.
        return START_NOT_STICKY;
    }

    /**
     * TYPE is FIRST or PR for progress and COMPLATE for success; any other value is shown as
     * failure.
     */
    private void showNotification(String TYPE, String title, float progress) {
        String NOTIFICATION_CHANNEL_ID = "download_channel";
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android O on. Creating one with an existing id does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "download_channel_1", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(title);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Tapping the notification opens Splash; CLEAR_TOP drops any activities above an existing
        // instance.
        Intent notificationIntent = new Intent(this, Splash.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setContentTitle(title);
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationBuilder.setColor(getResources().getColor(R.color.yellow));
        notificationBuilder.setShowWhen(false);
        // Keeps the frequent progress updates from alerting the user again.
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setSound(null);
        // 2 is the maximum priority, which applies on versions without channels.
        notificationBuilder.setPriority(2);
        if (TYPE.equals("FIRST") || TYPE.equals("PR")) {
            notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
            // The float is truncated: 42.7 becomes "42%" and a bar at 42 of 100. The bar is
            // indeterminate only for FIRST.
            notificationBuilder.setContentText(String.format(Locale.US, "%1$d%%", (int) progress));
            notificationBuilder.setProgress(100, (int) progress, TYPE.equals("FIRST"));
            // Each call replaces notification 4 in place while keeping the service in the
            // foreground.
            startForeground(4, notificationBuilder.build());
            return;
        }
        // Ending notifications disappear when tapped.
        notificationBuilder.setAutoCancel(true);
        if (TYPE.equals("COMPLATE")) {
            notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
            notificationBuilder.setContentText("دانلود انجام شد");
        } else {
            notificationBuilder.setSmallIcon(android.R.drawable.stat_notify_error);
            notificationBuilder.setContentText("مشکل در دانلود");
        }
        // Same id 4 as the foreground notification, so it replaces the progress notification.
        notificationManager.notify(4, notificationBuilder.build());
    }
}
