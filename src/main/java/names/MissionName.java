/*
 * Gets a download mission's file path; the argument must be a DownloadMission or the cast throws.
 */
package names;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class MissionName {

    /** The mission's file path. */
    public static String of(Object mission) {
        return ((DownloadMission) mission).getFilePath();
    }
}
