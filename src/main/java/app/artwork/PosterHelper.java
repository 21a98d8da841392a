/*
 * Reads a poster model's id; the argument must be a PostersModel.
 */
package app.artwork;

import com.zalrirel.androidtv.Model.PostersModel;

public class PosterHelper {
    /** model.getId(). */
    public static String resolve(Object model) {
        return ((PostersModel) model).getId();
    }
}
