package com.daimajia.androidanimations.library.zooming_exits;

import android.content.Context;
import com.zalrirel.androidtv.Controller.downloader.DownloadBuilder;
import com.zalrirel.androidtv.Controller.downloader.DownloadHelper;

public class DownloadConfigCalls {

    /** The download manager's configuration builder (ZDownloader.config). */
    public static DownloadBuilder downloadBuilder(Context context) {
        return DownloadHelper.getBuilder(context);
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }
}
