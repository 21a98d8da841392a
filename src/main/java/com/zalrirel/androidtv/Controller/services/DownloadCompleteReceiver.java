/*
 * Turns the notification buttons' broadcasts into actions, choosing by the "action" extra compared
 * case-insensitively. Pause and Resume look up the mission by requestID and start DService as a
 * foreground service with type PAUSE or RESUME, so the mission is controlled inside the service.
 * Cancel stops every mission and then the service, while Close only stops the service.
 */
package com.zalrirel.androidtv.Controller.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.zalrirel.androidtv.Controller.downloader.DownloadHelper;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The "action" extra must be present, since every check calls equalsIgnoreCase on it. The
        // four values differ, so at most one branch runs.
        if (intent.getStringExtra("action").equalsIgnoreCase("Pause")) {
            // The mission must still exist in the manager; its uuid is passed on as the service's
            // requestID.
            DownloadMission md = DownloadHelper.getManager().getMission(intent.getStringExtra("requestID"));
            Intent io = new Intent(context, DService.class);
            io.putExtra("requestID", md.getUuid());
            io.putExtra("type", "PAUSE");
            ContextCompat.startForegroundService(context, io);
        }
        if (intent.getStringExtra("action").equalsIgnoreCase("Resume")) {
            DownloadMission md = DownloadHelper.getManager().getMission(intent.getStringExtra("requestID"));
            Intent io = new Intent(context, DService.class);
            io.putExtra("requestID", md.getUuid());
            io.putExtra("type", "RESUME");
            ContextCompat.startForegroundService(context, io);
        }
        if (intent.getStringExtra("action").equalsIgnoreCase("Cancel")) {
            // stop downloads
            DownloadHelper.stopAll();
            // stop the service
            context.stopService(new Intent(context, DService.class));
        }

        if (intent.getStringExtra("action").equalsIgnoreCase("Close")) {
            // stop the service
            context.stopService(new Intent(context, DService.class));
        }
    }
}
