/*
 * Turns the download notification's button broadcasts into actions on DService, keyed by the
 * action extra compared ignoring case. Pause and Resume restart the service with the mission's
 * uuid and a PAUSE or RESUME type, Cancel calls pauseAll before stopping the service, and Close
 * only stops it.
 */
package com.zalrirel.android.Controller.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.zalrirel.android.Controller.downloader.DownloadMission;
import com.zalrirel.android.Controller.downloader.DownloadMissionManager;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getStringExtra("action").equalsIgnoreCase("Pause")) {
            DownloadMission mission = DownloadMissionManager.getInstance().getMission(intent.getStringExtra("requestID"));
            Intent intentDownload = new Intent(context, DService.class);
            // The uuid is read from the mission looked up by requestID, so the id sent on matches
            // the manager's own record.
            intentDownload.putExtra("requestID", mission.getUuid());
            intentDownload.putExtra("type", "PAUSE");
            // DService calls startForeground at the top of every onStartCommand, as a service
            // started this way must.
            ContextCompat.startForegroundService(context, intentDownload);
        }
        if (intent.getStringExtra("action").equalsIgnoreCase("Resume")) {
            DownloadMission mission = DownloadMissionManager.getInstance().getMission(intent.getStringExtra("requestID"));
            Intent intentDownload = new Intent(context, DService.class);
            intentDownload.putExtra("requestID", mission.getUuid());
            intentDownload.putExtra("type", "RESUME");
            ContextCompat.startForegroundService(context, intentDownload);
        }
        if (intent.getStringExtra("action").equalsIgnoreCase("Cancel")) {
            DownloadMissionManager.pauseAll();
            context.stopService(new Intent(context, DService.class));
        }
        if (intent.getStringExtra("action").equalsIgnoreCase("Close")) {
            context.stopService(new Intent(context, DService.class));
        }
    }
}
