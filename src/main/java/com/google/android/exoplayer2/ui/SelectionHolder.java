package com.google.android.exoplayer2.ui;

import com.zalrirel.androidtv.Model.Setting;

import java.util.ArrayList;

public class SelectionHolder {
    /** The last-seen titles shown in the list. */
    public static ArrayList selection() {
        return Setting.lastSeenModels;
    }
}
