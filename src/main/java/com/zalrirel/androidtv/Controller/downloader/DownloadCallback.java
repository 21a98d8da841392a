/*
 * Receives events for a mission: state codes, progress as a float with a done flag, completion,
 * errors and speed as speedMb, each with a Context.
 */
package com.zalrirel.androidtv.Controller.downloader;

import android.content.Context;

public interface DownloadCallback {
    void onStateChanged(Context context,DownloadMission sender, int state);

    void onProgressUpdate(Context context,DownloadMission downloadMission, float progress, boolean isDone);

    void onFinished(Context context,DownloadMission downloadMission);

    void onError(Context context,DownloadMission downloadMission);

    void onSpeedUpdate(Context context, DownloadMission downloadMission, float speedMb);
}
