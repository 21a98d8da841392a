/*
 * Returns the title of an object that must be a PostersModel.
 */
package app.wrap;

import com.zalrirel.androidtv.Model.PostersModel;

public class ItemWrapper {
    /** poster.getTitle(). */
    public static String wrap(Object poster) {
        return ((PostersModel) poster).getTitle();
    }
}
