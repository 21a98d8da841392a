package com.zalrirel.androidtv.Controller.FireBase;

public class AnalyticsHelper {

    /**
     * Gate of app.posters.TitleFocusListener (tested {@code <= 0}).
     */
    public static int state() {
        return 0;
    }
}
