/*
 * Reads the poster id from a DownloadMission that is given as a plain Object.
 */
package values;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class MissionValue {

    /** The mission's poster id. */
    public static Integer of(Object mission) {
        return ((DownloadMission) mission).getPosterId();
    }
}
