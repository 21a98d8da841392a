/*
 * Casts an untyped object to DownloadMission and returns its type string.
 */
package extras;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class MissionTags {

    /** The mission's type. */
    public static String value(Object mission) {
        return ((DownloadMission) mission).getType();
    }
}
