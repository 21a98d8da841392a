package com.zalrirel.androidtv.Controller.downloader;

import java.util.List;

/**
 * The missions the downloads list shows: a row position is an index into them, and the
 * notification's buttons find a mission again by its uuid.
 */
public interface DownloadManager {
    int getCount();

    DownloadMission getMission(int position);

    DownloadMission getMission(String uuid);

    List<DownloadMission> getMissions();
}
