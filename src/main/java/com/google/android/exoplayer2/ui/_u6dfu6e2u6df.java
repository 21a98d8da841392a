package com.google.android.exoplayer2.ui;

import com.zalrirel.androidtv.Model.PostersModel;
import com.zalrirel.androidtv.Model.Setting;

import java.util.ArrayList;

public class _u6dfu6e2u6df {
    /** The last-seen list shared by HomeFragment2 and its adapter. */
    public static ArrayList<PostersModel> _ۧۢ۟ۥ() {
        return Setting.lastSeenModels;
    }
}
