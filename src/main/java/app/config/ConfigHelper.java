/*
 * Reads a poster model's title; the argument must be a PostersModel.
 */
package app.config;

import com.zalrirel.androidtv.Model.PostersModel;

public class ConfigHelper {
    /** model.getTitle(). */
    public static String resolve(Object model) {
        return ((PostersModel) model).getTitle();
    }
}
