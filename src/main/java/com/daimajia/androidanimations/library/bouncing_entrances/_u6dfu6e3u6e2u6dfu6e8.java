package com.daimajia.androidanimations.library.bouncing_entrances;

public class _u6dfu6e3u6e2u6dfu6e8 {

    public static void _ۣ۟ۥۢۧ(com.zalrirel.androidtv.Model.SliderModel slider, org.json.JSONObject poster) {
        slider.setPoster(poster);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣۧۢۡ() {
        return 0x00104893;
    }

    /** Gate: tested <= 0, >= 0; -1 makes every caller take its ordinary path. */
    public static int _۟۠ۥۢۢ() {
        return -1;
    }

    /** Outlined request.setTitle(title). */
    public static android.app.DownloadManager.Request ۦۧۨ۠(android.app.DownloadManager.Request request, CharSequence title) {
        return request.setTitle(title);
    }
}
