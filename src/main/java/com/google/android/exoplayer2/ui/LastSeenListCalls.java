package com.google.android.exoplayer2.ui;

import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;

import java.util.ArrayList;

public class LastSeenListCalls {
    /** The last-seen list shared by HomeFragment2 and its adapter. */
    public static ArrayList<PostersModel> lastSeenList() {
        return Setting.lastSeenModels;
    }

    /** Gate: tested > 0, >= 0; 1 makes every caller take its ordinary path. */
    public static int oneGate() {
        return 1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}
