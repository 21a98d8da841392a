package missions;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class MissionChecks {

    /** A finished mission can be played. */
    public static boolean isReady(Object mission) {
        return mission != null && ((DownloadMission) mission).isFinished();
    }
}
