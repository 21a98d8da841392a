/*
 * Reads the title of a DownloadMission handed over as an untyped object.
 */
package info;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class MissionInfo {

    /** The mission's title. */
    public static String of(Object mission) {
        return ((DownloadMission) mission).getTitle();
    }
}
