package com.bumptech.glide.load;

import java.util.ArrayList;
import app.posters.DetailFragment;
import com.zalrirel.androidtv.Model.StarsModel;

import com.zalrirel.androidtv.Model.PostersModel;

public class PosterDetailCalls {

    /** Keeps the info array of a values answer. */
    public static void saveInfoModels(org.json.JSONArray values, android.content.Context context) {
        com.zalrirel.androidtv.Model.Setting.setInfoModels(values, context);
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** model.getDescription(). */
    public static String posterDescription(Object model) {
        return ((PostersModel) model).getDescription();
    }

    /** The details screen's cast list. */
    public static ArrayList<StarsModel> detailStars(Object fragment) {
        return ((DetailFragment) fragment).stars;
    }
}
