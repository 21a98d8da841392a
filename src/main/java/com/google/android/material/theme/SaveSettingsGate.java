package com.google.android.material.theme;

public class SaveSettingsGate {

    /** Gate: tested < 0; -1 keeps every caller on its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }
}
