package app.model;

import com.zalrirel.androidtv.Model.PostersModel;

public class PosterUrls {
    /** model.getImage(). */
    public static String urlOf(Object model) {
        return ((PostersModel) model).getImage();
    }

    /** Stand-in for a hidden-string decoder: decodes nothing, returns "". */
    public static String lookup(short[] data, int offset, int length, int key) {
        return "";
    }
}
