package com.daimajia.androidanimations.library.bouncing_entrances;

public class _u6dfu6e3u6e2u6dfu6e8 {

    public static void _ۣ۟ۥۢۧ(com.zalrirel.androidtv.Model.SliderModel slider, org.json.JSONObject poster) {
        slider.setPoster(poster);
    }
}
