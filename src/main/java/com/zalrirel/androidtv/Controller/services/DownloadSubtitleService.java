/*
 * Downloads a subtitle file through the system DownloadManager. onHandleIntent runs on the
 * IntentService worker thread, reads four extras and enqueues a request that saves into a public
 * external directory. Each onStartCommand also registers a receiver for download-complete
 * broadcasts and keeps it in receivers, so onDestroy can unregister any still left. A receiver
 * that sees a successful download shows a toast, unregisters itself and stops the service.
 */
package com.zalrirel.androidtv.Controller.services;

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

    /**
     * Holds every receiver still registered. Each entry leaves the list either when it unregisters
     * itself on success or when onDestroy clears the list.
     */
    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    public DownloadSubtitleService() {
        super("DownloadSubtitleService");
    }

    /**
     * Queries DownloadManager for the id and returns its STATUS_* column. It returns 1000 when no
     * row matches, for example for the -1 used when the broadcast carries no id; 1000 matches no
     * status constant, so the caller treats it as not successful. The cursor is closed in every
     * case.
     */
    private int getDownloadStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).query(query);
        try {
            if (c.moveToFirst()) {
                int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                return c.getInt(columnIndex);
            }
            return 1000;
        } finally {
            c.close();
        }
    }

    private void startSubtitleDownload(String downloadTitle, String downloadURL, String downloadFileName, String downloadPath) {
        String url = downloadURL;
        String filename = downloadFileName;
        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        // Either Wi-Fi or mobile data may carry the download.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        // The system notification shows while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(downloadTitle);
        request.setDescription("در حال دانلود");
        request.setVisibleInDownloadsUi(true);
        // downloadPath is a public directory type under external storage, such as
        // Environment.DIRECTORY_DOWNLOADS, and the file keeps the given name inside it.
        request.setDestinationInExternalPublicDir(downloadPath, filename);
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        manager.enqueue(request);

        Toast.makeText(this, "درحال دانلود زیرنویس ...", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Missing extras come through as null and are passed on unchanged.
        String downloadTitle = intent.getStringExtra("DownloadTitle");
        String downloadUrl = intent.getStringExtra("DownloadURL");
        String downloadFileName = intent.getStringExtra("DownloadFileName");
        String downloadPath = intent.getStringExtra("DownloadPath");
        startSubtitleDownload(downloadTitle, downloadUrl, downloadFileName, downloadPath);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new receiver is registered on every start command. Each one unregisters itself and
        // stops the service after a successful completion, or is unregistered when the service is
        // destroyed.
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                int status = getDownloadStatus(downloadID);
                // Failed or pending statuses leave the receiver registered, waiting for a later
                // broadcast.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    Toast.makeText(context, "فایل با موفقیت بارگیری شد", Toast.LENGTH_SHORT).show();
                    // Removed from the list before unregistering, so onDestroy will not unregister
                    // it a second time.
                    receivers.remove(this);
                    unregisterReceiver(this);
                    stopSelf();
                }
            }
        };

        registerReceiver(broadcastReceiver, intentFilter);
        receivers.add(broadcastReceiver);
        // The superclass call queues the intent for onHandleIntent; its return value is replaced
        // by START_NOT_STICKY, so the system never redelivers the intent.
        super.onStartCommand(intent, flags, startId);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unregisters receivers that never saw a successful download, before the service's context
        // goes away.
        for (BroadcastReceiver r : receivers) {
            unregisterReceiver(r);
        }
        receivers.clear();
        super.onDestroy();
    }
}
