package com.google.firebase.messaging;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class _u6dfu6e4u6e0u6e2u6e4 {

    /** Deletes the download mission (the downloads list's delete button). */
    public static void _۠ۡۥۣ(Object mission) {
        ((DownloadMission) mission).delete();
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۧۦۤ() {
        return 0x00000000;
    }

    /** Gate: tested <= 0, >= 0; -1 makes every caller take its ordinary path. */
    public static int _ۣۤ۠ۧ() {
        return -1;
    }


}
