package downloads;

import android.app.DownloadManager;

public class DownloadQueue {
    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Outlined manager.enqueue(request). */
    public static long enqueue(DownloadManager manager, DownloadManager.Request request) {
        return manager.enqueue(request);
    }
}
