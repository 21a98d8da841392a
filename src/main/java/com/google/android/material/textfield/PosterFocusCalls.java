package com.google.android.material.textfield;

import com.zalrirel.androidtv.Model.PostersModel;

import android.view.View;

public class PosterFocusCalls {

    /** Points D-pad up from the view at the given id. */
    public static void setNextFocusUpId(Object view, int id) {
        ((View) view).setNextFocusUpId(id);
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x0000AC09;
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Hidden-string decoder stand-in: decodes nothing (see README). */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** model.getModelString(): the title as JSON, which the details screen reads from its arguments. */
    public static String modelString(Object model) {
        return ((PostersModel) model).getModelString();
    }
}
