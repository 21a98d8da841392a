/*
 * Downloads a subtitle file through the system DownloadManager and reports when a download
 * succeeds. Each start registers a completion receiver and hands the intent to onHandleIntent,
 * which enqueues the request from the intent's title, url, file name and path extras. The
 * receivers list is shared by onStartCommand, the receivers themselves and onDestroy, so that each
 * receiver is unregistered once.
 */
package com.zalrirel.android.Controller.services;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class DownloadSubtitleService extends IntentService {

    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    /**
     * Static entry point the anonymous receiver uses to reach the private status lookup on a given
     * service instance.
     */
    static int queryDownloadStatus(DownloadSubtitleService downloadSubtitle, long DownloadID) {
        return downloadSubtitle.getDownloadStatus(DownloadID);
    }

    /**
     * Returns the COLUMN_STATUS value of the download with this id, or ERROR_UNKNOWN when no row
     * matches, for example for an id of -1.
     */
    private int getDownloadStatus(long DownloadID) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(DownloadID);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        int columnIndex;
        Cursor c = manager.query(query);
        try {
            if (c.moveToFirst()) {
                columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                return c.getInt(columnIndex);
            } else {
                return DownloadManager.ERROR_UNKNOWN;
            }
        } finally {
            // Runs on both paths, including the early returns.
            c.close();
        }
    }
    private void enqueueSubtitleDownload(String Title, String URL, String FileName, String path) {
        Uri Download_Uri = Uri.parse(URL);
        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

        // Allows both Wi-Fi and mobile data.
        request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI |
                        DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(Title);
        request.setDescription("در حال دانلود");
        request.setVisibleInDownloadsUi(true);
        // path is passed as the public directory type and FileName as the file's name inside it.
        request.setDestinationInExternalPublicDir(path, FileName);

        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);

        Toast.makeText(DownloadSubtitleService.this, "درحال دانلود زیرنویس ...", Toast.LENGTH_SHORT).show();

    }

    /**
     * IntentService needs a name for its worker thread.
     */
    public DownloadSubtitleService() {
        super("DownloadSubtitleService");
    }

    /**
     * Runs on the IntentService worker thread once per start, after the receiver for that start is
     * registered.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        String Title = intent.getStringExtra("DownloadTitle");
        String URL = intent.getStringExtra("DownloadURL");
        String FileName = intent.getStringExtra("DownloadFileName");
        String path = intent.getStringExtra("DownloadPath");
        enqueueSubtitleDownload(Title, URL, FileName, path);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new receiver is registered on every start. Each one unregisters itself after
        // seeing a successful download, or is unregistered when the service is destroyed.
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing id falls back to -1, which matches no download and so never counts as
                // success.
                long downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // The status is looked up for whatever id the broadcast carries; any status other
                // than STATUS_SUCCESSFUL leaves the receiver registered.
                if (queryDownloadStatus(DownloadSubtitleService.this, downloadID) == DownloadManager.STATUS_SUCCESSFUL) {
                    Toast.makeText(context, "فایل با موفقیت بارگیری شد", Toast.LENGTH_SHORT).show();
                    // Removing it from the list first keeps onDestroy from unregistering it a
                    // second time, which Android rejects with an IllegalArgumentException.
                    receivers.remove(this);
                    unregisterReceiver(this);
                    stopSelf();
                }
            }
        };

        registerReceiver(br, intentFilter);
        receivers.add(br);
        // hands the intent to onHandleIntent
        super.onStartCommand(intent, flags, startId);
        return START_NOT_STICKY;
    }

    /**
     * IntentService stops itself once its queued intents are handled, so this can run before a
     * download finishes, dropping every receiver still registered.
     */
    @Override
    public void onDestroy() {
        for (BroadcastReceiver r : receivers) {
            unregisterReceiver(r);
        }
        receivers.clear();
        super.onDestroy();
    }

}
