package com.google.firebase.messaging;

import com.zalrirel.androidtv.Controller.downloader.DownloadMission;

public class DownloadMissionCalls {

    /** Deletes the download mission (the downloads list's delete button). */
    public static void deleteMission(Object mission) {
        ((DownloadMission) mission).delete();
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00000000;
    }

    /** Gate: tested <= 0, >= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }


}
