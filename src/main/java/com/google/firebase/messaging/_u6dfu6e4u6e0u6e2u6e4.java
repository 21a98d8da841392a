package com.google.firebase.messaging;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class _u6dfu6e4u6e0u6e2u6e4 {

    /** Deletes the download mission (the downloads list's delete button). */
    public static void _۠ۡۥۣ(Object mission) {
        ((DownloadMission) mission).delete();
    }
}
