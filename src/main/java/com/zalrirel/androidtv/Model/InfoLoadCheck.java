package com.zalrirel.androidtv.Model;

/**
 * Gate of BrowseFragment.loadInfoListIfAble (tested == 0): 0 lets the info list load.
 */
public class InfoLoadCheck {
    public static int state() {
        return 0;
    }
}
