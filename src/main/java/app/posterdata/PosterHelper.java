/*
 * Casts to PostersModel and returns its id; any other type throws ClassCastException.
 */
package app.posterdata;

import com.zalrirel.androidtv.Model.PostersModel;

public class PosterHelper {
    /** model.getId(). */
    public static String getPosterModel(Object model) {
        return ((PostersModel) model).getId();
    }
}
