/*
 * Extends DownloadManager with a count, lookup by position or path, and a listener for missions
 * added, removed or changed.
 */
package com.zalrirel.androidtv.Controller.downloader;

import java.util.ArrayList;
import java.util.List;

public interface DownloadManager2 extends DownloadManager {
    public interface MissionListener
    {
        public void onMissionAdded(DownloadMission mission);
        public void onMissionRemoved(DownloadMission mission);
        void onMissionChanged(DownloadMission mission);
    }
    /**
     * Interface fields are implicitly public static final, so one list is shared process-wide.
     */
    static final List<DownloadMission> missionList = new ArrayList<>();
    public int getCount();
    DownloadMission getMission(int position);

    DownloadMission findMission(String path);

}
