package com.daimajia.androidanimations.library.bouncing_entrances;

public class SliderPosterCalls {

    public static void setSliderPoster(com.zalrirel.androidtv.Model.SliderModel slider, org.json.JSONObject poster) {
        slider.setPoster(poster);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00104893;
    }

    /** Gate: tested <= 0, >= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Outlined request.setTitle(title). */
    public static android.app.DownloadManager.Request setRequestTitle(android.app.DownloadManager.Request request, CharSequence title) {
        return request.setTitle(title);
    }
}
