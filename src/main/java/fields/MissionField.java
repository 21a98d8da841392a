/*
 * Casts an untyped object to DownloadMission and returns its poster string.
 */
package fields;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class MissionField {

    /** The mission's poster image. */
    public static String of(Object mission) {
        return ((DownloadMission) mission).getPoster();
    }
}
