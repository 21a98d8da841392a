/*
 * Casts the manager argument to DownloadManager and returns its mission at the given position, and
 * other types throw ClassCastException.
 */
package queries;

import com.zalrirel.androidtv.Controller.downloader.DownloadManager;
import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class MissionLookup {

    public static DownloadMission lookup(Object manager, int position) {
        return ((DownloadManager) manager).getMission(position);
    }
}
